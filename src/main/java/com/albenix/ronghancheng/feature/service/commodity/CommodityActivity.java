/*
 * Shows a two-column grid of products that HomePageHelper.getPhoneList loads page by page, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. The fields currentPage and more carry
 * paging state between getData, its async callback and the two listeners. A reset, on resume or on
 * refresh, clears the adapter, goes back to page 1 and turns load-more back on. Load-more advances
 * the page only when the last response was full, and an empty first page swaps the grid for an
 * empty hint.
 */
package com.albenix.ronghancheng.feature.service.commodity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.recycler_divider.DividerGridItemDecoration;
import com.albenix.gangwantechlibrary.util.PreferenceUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.feature.service.commodity.adapter.CommodityAdapter;
import com.albenix.ronghancheng.feature.service.commodity.bean.CommodityInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 特色商品
 */
public class CommodityActivity extends BaseActivity{

    @BindView(R.id.tv_empty_hint)
    public TextView tvEmptyHint;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_right)
    TextView btnRight;

    /**
     * True when the last non-empty page held PAGE_COUNT items, so another page may exist; every
     * reset sets it to false, and only getData's callback sets it from a response.
     */
    protected boolean more = false;
    /**
     * 1-based page index sent to the server; showtEmptyView only changes visibility while it is 1.
     */
    protected int currentPage = 1;
    private String userId;
    /**
     * Page size requested and also the threshold for more: 10 items back sets more to true, 7
     * items back sets it to false.
     */
    protected static final int PAGE_COUNT = 10;
    protected RecyclerViewAdapter adapter;
    protected GridLayoutManager layoutManager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.acitiviy_commodity;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        title.setText("特色商品");
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        adapter=new CommodityAdapter(this);
        // The adapter's own footer stays hidden, and the ClassicsFooter set below shows load-more
        // progress instead.
        adapter.setFooterShow(false);
        recyclerView.setAdapter(adapter);

        //头部和尾部
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh header after a 2000 ms delay, whenever the request answers;
                // the reset that follows is the same as in onResume.
                refreshLayout.finishRefresh(2000);
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                more = false;
                // Turns load-more back on after the load-more listener switched it off when more
                // was false.
                refreshLayout.setLoadmoreFinished(false);
                getData();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Ends the load-more animation after 2000 ms, whatever the request does.
                refreshLayout.finishLoadmore(2000);
                // When more is true the page is advanced before getData, so the next page is
                // requested; otherwise the footer switches to its no-more-data state and load-more
                // stays off until a reset.
                if (more) {
                    currentPage++;
                    getData();
                }else {
                    refreshLayout.setLoadmoreFinished(true); // 没有更多数据了
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1; the list is cleared first so page 1 is
        // not appended to items already shown.
        adapter.getList().clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        more = false;
        refreshLayout.setLoadmoreFinished(false);
        getData();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields, which are non-null only after this call.
        ButterKnife.bind(this);
    }

    //显示数据为空
    public void showtEmptyView(boolean isEmpty) {
        // Only the first page decides emptiness; an empty later page leaves the grid and its items
        // visible.
        if(currentPage==1) {
            recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            tvEmptyHint.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }


    //获取数据
    protected void getData() {
        // The cached user id is sent only when the stored login flag is set; otherwise an empty id
        // is passed.
        if (PreferenceUtil.readBoolean("loginStatus")) {
            userId = CacheHelper.getCacheHelper().getUserId();
        }else{
            userId = "";
        }
        HomePageHelper.getPhoneList(currentPage, PAGE_COUNT,userId,new OnJsonCallBack<List<CommodityInfo>>() {
            @Override
            public void onResponse(List<CommodityInfo> response) {
                // The callback can arrive after the activity started finishing, and its views are
                // then left alone.
                if(isFinishing()){
                    return ;
                }
                if(response!=null&&response.size()>0) {
                    showtEmptyView(false);
                    // Items are appended, so pages build up in the adapter until the next reset.
                    adapter.addAll(response);
                    // more changes only when the page has items; an empty page leaves it as it
                    // was.
                    more = response.size() < PAGE_COUNT ? false : true;
                }else {
                    showtEmptyView(true);
                }

            }
        });
    }

}
