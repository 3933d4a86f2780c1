/*
 * Shows the user's collected items in a single XRecyclerView, loaded once through the getCollect
 * request with no category filter and handed to MineCollectAdapter. initViewAndData sets up the
 * transparent status bar and a toolbar whose back button finishes the activity, then starts the
 * request. It then attaches the adapter and an ItemTouchHelper built around that same adapter, so
 * the gesture callback and the list work on one data set.
 */
package com.albenix.ronghancheng.feature.mine.collection;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.collection.adapter.ItemTouchHelperCallback;
import com.albenix.ronghancheng.feature.mine.collection.adapter.MineCollectAdapter;
import com.albenix.ronghancheng.feature.mine.collection.bean.CollectFilterReq;
import com.albenix.ronghancheng.feature.mine.collection.bean.MineCollectResponse;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zhouyou.recyclerview.XRecyclerView;

import okhttp3.RequestBody;

public class MineCollectionActivity extends BaseActivity {

    private MineCollectAdapter mAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.collectXRV)
    XRecyclerView collectXRV;

    /**
     * Stays at 0 here because nothing in this class advances it, so only the first page of
     * PAGE_COUNT (20) items is ever requested.
     */
    private int currentPage = 0;
    private int PAGE_COUNT = 20;




    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_collect;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, R.string.mine_collection, R.mipmap.ic_back_black, (v) -> {
            finish();
        });

        getData(null);
        mAdapter = new MineCollectAdapter(this);
        collectXRV.setLayoutManager(new LinearLayoutManager(this));
        collectXRV.setAdapter(mAdapter);

        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(mAdapter);
        ItemTouchHelper extension = new ItemTouchHelper(callback);
        extension.attachToRecyclerView(collectXRV);

    }

    /**
     * Builds a CollectFilterReq from the given condition and the current page and page size, and
     * serializes it with Gson into the request body. On success it replaces the adapter's list
     * with result.getData(). A failure is ignored and leaves the list as it was.
     */
    private void getData(Integer condition) {
        HttpUtils httpUtils = new HttpUtils<>(false);
        CollectFilterReq filterReq = new CollectFilterReq();
        // A null condition is the same value MyCollectionFragment sends for its type "1" tab.
        filterReq.setCondition(condition);
        filterReq.setPageIndex(currentPage);
        filterReq.setPageSize(PAGE_COUNT);
        RequestBody body = HttpBodyUtils.getRequestBody(GsonUtil.toJson(filterReq));
        httpUtils.request(this, httpUtils.httpService.getCollect(body), new HttpUtils.RequsetCallBack<MineCollectResponse>() {
            @Override
            public void success(MineCollectResponse result) {
                mAdapter.setListAll(result.getData());
            }

            @Override
            public void failed(String msg) {

            }
        });
    }
}
