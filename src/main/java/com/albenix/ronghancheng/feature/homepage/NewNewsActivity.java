/*
 * Shows a paged, pull-to-refresh list of news items for one category and opens a detail screen on
 * tap. initViewAndData sets up the list and triggers the first fetch. getNews posts the category,
 * page size and currentPage as JSON and, on reply, replaces or appends adapter items. currentPage,
 * isLoading and requestSeq are shared between the refresh listener, the scroll listener and the
 * network callbacks, with requestSeq letting only the newest request update the screen.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.homepage.ada.NewsAda;
import com.albenix.ronghancheng.feature.homepage.bean.NewsListBean;
import com.albenix.ronghancheng.feature.homepage.bean.NewsParamsBean;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import okhttp3.RequestBody;

/**
 * 头条新闻列表页
 */
public class NewNewsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    private NewsAda ada;
    /**
     * Both the page size sent to the server and the test for more pages: a reply shorter than this
     * ends paging.
     */
    protected static final int PAGE_COUNT = 20;
    /**
     * Zero-based index sent as pageIndex; 0 makes the next reply replace the list instead of
     * appending to it.
     */
    protected int currentPage = 0;
    private boolean isLoading = false;
    /**
     * Incremented per request; a callback whose captured number differs is stale and returns
     * early. For example, refresh pressed while page 2 loads as seq 2 makes seq 3, so the page-2
     * reply leaves the list untouched.
     */
    private int requestSeq = 0;
    private String type="news";//新闻类型

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_news_new;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The value under type replaces the default and becomes the category code of every
        // request.
        type=extras.getString("type");
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent()

                .light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "头条新闻", R.mipmap.ic_back_black, v -> finish());
        recycle.setLayoutManager(new LinearLayoutManager(this));
        ada = new NewsAda();
        recycle.setAdapter(ada);
        // Skips the isLoading check and restarts at page 0; the sequence counter discards any page
        // reply still in flight.
        refresh.setOnRefreshListener(() -> {
            currentPage = 0;
            getNews();
        });
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // True when the last adapter position is fully visible, e.g. position 19 of 20
                // items.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {

                    if (ada.isHasMor() && !isLoading) {
                        currentPage++;
                        getNews();
                    }
                }

            }
        });
        ada.setOnItemClickListener((position, o) -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("id", ada.getDataList().get(position).getSysNo()+ "");
            Intent mIntent = new Intent(this, NewsDetailActivity.class);
            mIntent.putExtras(mBundle);
            startActivity(mIntent);

        });

        getNews();
    }

    private void getNews() {
        isLoading = true;
        final int seq = ++requestSeq;
        NewsParamsBean paramsBean = new NewsParamsBean();
        NewsParamsBean.ConditionBean conditionBean = new NewsParamsBean.ConditionBean();
        conditionBean.setCategoryCode(type);
        paramsBean.setCondition(conditionBean);
        paramsBean.setPageSize(PAGE_COUNT);
        paramsBean.setPageIndex(currentPage);
        HttpUtils utils = new HttpUtils<>(false);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(paramsBean));
        utils.request(this, utils.httpService.getNewsList(requestBody), new HttpUtils.RequsetCallBack<NewsListBean>() {
            @Override
            public void success(NewsListBean newsListBean) {
                if (seq != requestSeq) return;
                isLoading = false;
                refresh.setRefreshing(false);
                if (newsListBean != null) {
                    if (currentPage == 0) {
                        ada.resetItems(newsListBean.getData());
                    } else {
                        ada.addItems(newsListBean.getData());
                    }
                    // Exactly 20 items keeps paging on; 13 items marks the end, so the scroll
                    // listener stops requesting.
                    ada.setHasMor(newsListBean.getData().size() == PAGE_COUNT);
                }
            }

            @Override
            public void failed(String msg) {
                if (seq != requestSeq) return;
                isLoading = false;
                refresh.setRefreshing(false);
                // Steps back past the failed page so the next scroll retries it: page 3 fails,
                // currentPage returns to 2, and scrolling asks for 3 again.
                if (currentPage > 0) currentPage--;
                T.show(msg);
            }
        });
    }
}
