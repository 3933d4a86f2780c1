package com.albenix.ronghancheng.feature.service.food;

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
import com.albenix.ronghancheng.component.helper.EducationHelper;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.service.travel.TicketBookingNoticeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Local food (美食) list. Tapping one loads its detail and shows it in a dialog.
 */
public class FoodActivity extends BaseActivity {

    private static final int PAGE_COUNT = 100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;

    private final List<Food> items = new ArrayList<>();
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
        ToolbarHelper.init(this, "美食", R.mipmap.ic_back_black, view -> finish());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> showDetail(items.get(position)));
        EducationHelper.getFoodList(1, PAGE_COUNT, new OnJsonCallBack<List<Food>>() {
            @Override
            public void onResponse(List<Food> response) {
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
                for (Food item : response) {
                    adapter.add(item.getTitle());
                }
            }
        });
    }

    private void showDetail(Food item) {
        EducationHelper.getFood(item.getId(), new OnJsonCallBack<Food>() {
            @Override
            public void onResponse(Food detail) {
                if (isFinishing() || detail == null) {
                    return;
                }
                TicketBookingNoticeFragment.newInstance(item.getTitle(), detail.getContent()).show(getSupportFragmentManager(), "detail");
            }
        });
    }
}
