package com.albenix.ronghancheng.feature.service.finance;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.FinanceHelper;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.service.finance.bean.FinanceInfo;
import com.albenix.ronghancheng.feature.service.travel.TicketBookingNoticeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Financial product (理财) list. Tapping one loads its detail and shows it in a dialog.
 */
public class FinanceActivity extends BaseActivity {

    private static final int PAGE_COUNT = 100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    private final List<FinanceInfo> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_service_list;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        ToolbarHelper.init(this, "金融理财", R.mipmap.ic_back_black, view -> finish());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> showDetail(items.get(position)));
        FinanceHelper.getFinanceList(1, PAGE_COUNT, new OnJsonCallBack<List<FinanceInfo>>() {
            @Override
            public void onResponse(List<FinanceInfo> response) {
                if (isFinishing()) {
                    return;
                }
                boolean isEmpty = response == null || response.isEmpty();
                tvEmptyHint.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (isEmpty) {
                    return;
                }
                items.addAll(response);
                for (FinanceInfo item : response) {
                    adapter.add(item.getTitle());
                }
            }
        });
    }

    private void showDetail(FinanceInfo item) {
        FinanceHelper.getFinanceDetail(item.getId(), new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String detail) {
                if (isFinishing() || detail == null) {
                    return;
                }
                TicketBookingNoticeFragment.newInstance(item.getTitle(), detail).show(getSupportFragmentManager(), "detail");
            }
        });
    }
}
