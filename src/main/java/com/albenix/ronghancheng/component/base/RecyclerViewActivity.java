package com.albenix.ronghancheng.component.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.ronghancheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * A titled, paged list screen. A subclass sets its title, layoutManager and adapter in
 * initViewAndData and then calls super.initViewAndData(), which wires the list and loads page 1
 * through getData. getData appends what it gets to adapter, sets more to false on a short page and
 * calls showtEmptyView. Pulling down reloads page 1; pulling up loads the next page while more is
 * true.
 */
public abstract class RecyclerViewActivity extends BaseActivity {

    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;
    protected TextView btnRight;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerViewAdapter adapter;
    /**
     * Whether another page may follow; getData sets it from each reply.
     */
    protected boolean more = true;
    /**
     * Page requested by getData; pages start at 1.
     */
    protected int currentPage = 1;

    private TextView tvTitle;
    private TextView tvEmptyHint;
    private boolean addItemDecoration = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recycler_view;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (findViewById(R.id.btn_back) == null) {
            return;
        }
        tvTitle = findViewById(R.id.tv_title);
        btnRight = findViewById(R.id.btn_right);
        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refreshLayout);
        tvEmptyHint = findViewById(R.id.tv_empty_hint);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        tvTitle.setText(getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Whether rows are separated by divider lines (the default).
     */
    protected void setAddItemDecoration(boolean addItemDecoration) {
        this.addItemDecoration = addItemDecoration;
    }

    @Override
    protected void initViewAndData() {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(this);
        }
        recyclerView.setLayoutManager(layoutManager);
        if (addItemDecoration) {
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        recyclerView.setAdapter(adapter);
        adapter.setFooterShow(false);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setOnRefreshListener(layout -> {
            layout.finishRefresh(2000);
            // Page 1 replaces the rows shown so far.
            adapter.clear();
            currentPage = 1;
            more = true;
            layout.setLoadmoreFinished(false);
            getData();
        });
        refreshLayout.setOnLoadmoreListener(layout -> {
            layout.finishLoadmore(2000);
            if (more) {
                currentPage++;
                getData();
            } else {
                layout.setLoadmoreFinished(true);
            }
        });
        getData();
    }

    /**
     * Requests page currentPage and hands the rows to adapter.
     */
    protected abstract void getData();

    /**
     * Swaps the list for the empty hint, or back. Only page 1 decides it, so an empty later page
     * keeps the rows already shown.
     */
    protected void showtEmptyView(boolean empty) {
        if (currentPage == 1) {
            recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            tvEmptyHint.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
