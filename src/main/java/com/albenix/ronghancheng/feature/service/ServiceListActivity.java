package com.albenix.ronghancheng.feature.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.service.travel.TicketBookingNoticeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list of one kind of city-service entry (美食, 金融理财, 爱心扶贫): the first page from its legacy helper,
 * and a tapped entry's detail shown in the notice dialog.
 */
public abstract class ServiceListActivity<T> extends BaseActivity {

    protected static final int PAGE_COUNT = 100;

    private final List<T> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        ToolbarHelper.init(this, getListTitle(), R.mipmap.ic_back_black, view -> finish());
        listView = findViewById(R.id.listView);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> loadDetail(items.get(position)));
        loadList();
    }

    /**
     * Shows the loaded entries, or the empty hint when there are none.
     */
    protected void showList(List<T> response) {
        if (isFinishing()) {
            return;
        }
        boolean isEmpty = response == null || response.isEmpty();
        findViewById(R.id.tv_empty_hint).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) {
            return;
        }
        items.addAll(response);
        for (T item : response) {
            adapter.add(getItemTitle(item));
        }
    }

    protected void showDetail(String title, String detail) {
        if (isFinishing() || detail == null) {
            return;
        }
        TicketBookingNoticeFragment.newInstance(title, detail).show(getSupportFragmentManager(), "detail");
    }

    protected abstract String getListTitle();

    protected abstract String getItemTitle(T item);

    /**
     * Asks the helper for the first page and hands the reply to showList.
     */
    protected abstract void loadList();

    /**
     * Asks the helper for the entry's detail and hands it to showDetail.
     */
    protected abstract void loadDetail(T item);
}
