/*
 * Shows one tab of the user's collected items, chosen by the "type" argument ("1" to "6"), which
 * getData maps to a condition code for the getCollect request. Results arrive in pages of
 * PAGE_COUNT: page 0 replaces the list and decides whether the refresh layout or the empty-state
 * grid is shown, and later pages are appended. Pull-to-refresh resets to page 0, and scrolling to
 * the last row asks for the next page. isLoading, requestSeq and a rollback on failure keep
 * currentPage in step with what was loaded. Tapping a row opens a detail screen by data type, and
 * event 11000 removes an item by sysNo.
 */
package com.albenix.ronghancheng.feature.mine.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.electronicmall.ElectronicMallIndexActivity;
import com.albenix.ronghancheng.feature.homepage.NewFoodActivity;
import com.albenix.ronghancheng.feature.homepage.TourismActivity;
import com.albenix.ronghancheng.feature.homepage.ada.EmptyProductAda;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.market.ShopActivity;
import com.albenix.ronghancheng.feature.mine.collection.adapter.MyCollectionAda;
import com.albenix.ronghancheng.feature.mine.collection.bean.CollectFilterReq;
import com.albenix.ronghancheng.feature.mine.collection.bean.MineCollectResponse;
import com.albenix.ronghancheng.feature.service.food.NewFoodDetailActivity;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelActivity;
import com.albenix.ronghancheng.feature.service.hotel.NewHotelDetailActivity;
import com.albenix.ronghancheng.feature.service.travel.ScenicTicketDetailActivity;

import de.greenrobot.event.EventBus;

import okhttp3.RequestBody;

/**
 * desc:我的收藏列表
 */
public class MyCollectionFragment extends BaseFragment {
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Holds the loaded items. The click handler, the paging check and the removal event all read
     * its getDataList() and its hasMor flag.
     */
    private MyCollectionAda ada;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    //无内容
    @BindView(R.id.recycle_no_content)
    RecyclerView recycleNoContent;
    //显示的当前页
    private int currentPage = 0;
    /**
     * Serves both as the requested page size and as the test for whether another page may exist,
     * so changing it changes both.
     */
    private static final int PAGE_COUNT = 20;
    //是否正在加载中
    private boolean isLoading = false;
    //最近一次请求的序号
    private int requestSeq = 0;


    /**
     * Stores the tab's type in the arguments, where getData and the empty-state button both read
     * it through getArguments(). A fragment created without this factory fails there with a
     * NullPointerException, and so does a null type in the string switch.
     */
    public static MyCollectionFragment newInstance(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        MyCollectionFragment frag = new MyCollectionFragment();
        frag.setArguments(bundle);
        return  frag;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initViewAndData() {
        // The empty-state list is a two-column grid whose header is the view inflated below,
        // holding the GIF, the message and the action button.
        recycleNoContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        EmptyProductAda emptyProductAda = new EmptyProductAda();
        View include = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty_content, null);
        TextView tv_content = include.findViewById(R.id.tv_content);
        ImageView iv_empty = include.findViewById(R.id.iv_empty);
        Glide.with(this).asGif().load(R.drawable.ic_no_collect).into(iv_empty);
        tv_content.setText("暂无收藏~");
        CardView cv_btn = include.findViewById(R.id.cv_btn);
        // The button opens the section that matches this tab. Type "1" also posts GO_HOME
        // after opening HomeActivity.
        cv_btn.setOnClickListener(v->{
            switch (getArguments().getString("type")){
                case "1":
                    startActivity(new Intent(getActivity(), HomeActivity.class));
                    EventBus.getDefault().post(new EventCenter<>(Contact.GO_HOME));
                    break;
                case "2":
                    startActivity(new Intent(getActivity(), TourismActivity.class));
                    break;
                case "3":
                    startActivity(new Intent(getActivity(), NewHotelActivity.class));
                    break;
                case "4":
                    startActivity(new Intent(getActivity(), NewFoodActivity.class));
                    break;
                case "5":
                    startActivity(new Intent(getActivity(), ShopActivity.class));
                    break;
                case "6":
                    startActivity(new Intent(getActivity(), ElectronicMallIndexActivity.class));
                    break;
            }
        });
        emptyProductAda.setHeaderView(include);
        recycleNoContent.setAdapter(emptyProductAda);


        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        ada = new MyCollectionAda();
        recycle.setAdapter(ada);
        // Refresh returns to page 0, so the success branch rebuilds the list and decides again
        // which of the two views is visible.
        refresh.setOnRefreshListener(() -> {
            currentPage = 0;
            getData();
        });
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // Loads the next page only when the final item is fully visible and the last
                // response filled a whole page. With 20 items loaded, making position 19 fully
                // visible moves currentPage from 0 to 1. Further scroll events during that request
                // are ignored because isLoading is true.
                if (lastCompletelyVisibleItemPosition == (linearLayoutManager.getItemCount() - 1) && ada.isHasMor()) {
                    if (!isLoading) {
                        currentPage++;
                        getData();
                    }
                }
            }
        });
        getData();
        // Opens the detail screen for the tapped item's dataType and passes its dataId under the
        // key that screen reads: "marketId" for 0 and 3, "id" for 1 and 2, and "foodId" for 10.
        // Any other type does nothing.
        ada.setOnItemClickListener((position, view) -> {
            Bundle bundle = new Bundle();
            switch (ada.getDataList().get(position).getDataType()){
                //商城
                case 0:
                case 3:
                    Intent intent1 = new Intent(getActivity(), NewProductDetailActivity.class);
                    bundle.putString("marketId",
                            ada.getDataList().get(position).getDataId());
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                    break;
                //门票 -- > 景点
                case 1:
                    bundle.putString("id", ada.getDataList().get(position).getDataId());
                    Intent intent = new Intent(getActivity(), ScenicTicketDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                //酒店
                case 2:
                    Intent intentHotel = new Intent(getActivity(), NewHotelDetailActivity.class);
                    bundle.putString("id", ada.getDataList().get(position).getDataId());
                    intentHotel.putExtras(bundle);
                    startActivity(intentHotel);
                    break;
                case 10:
                    Intent intent2 = new Intent(getActivity(), NewFoodDetailActivity.class);
                    bundle.putString("foodId", ada.getDataList().get(position).getDataId());
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                    break;
            }
        });

    }

    /**
     * Sends one page request for the current tab. seq and page are captured before the call, so
     * the callbacks can tell whether they still belong to the newest request and which page to
     * roll back to.
     */
    private void getData() {
        isLoading = true;
        // Each call takes a new number, and a callback whose number is no longer the latest
        // returns at once. For example, a page 1 load gets seq 3 and a refresh then gets seq 4.
        // When the page 1 response arrives it is dropped instead of being appended to the
        // refreshed list.
        final int seq = ++requestSeq;
        final int page = currentPage;
        HttpUtils httpUtils = new HttpUtils<>(false);
        CollectFilterReq filterReq = new CollectFilterReq();
        //全部null，门票1，酒店2，美食10，特产0，电器3
        switch (getArguments().getString("type")){
            case "1":
                filterReq.setCondition(null);
                break;
            case "2":
                filterReq.setCondition(1);
                break;
            case "3":
                filterReq.setCondition(2);
                break;
            case "5":
                filterReq.setCondition(0);
                break;
            case "6":
                filterReq.setCondition(3);
                break;
            case "4":
                filterReq.setCondition(10);
                break;
        }
        filterReq.setPageIndex(currentPage);
        filterReq.setPageSize(PAGE_COUNT);
        RequestBody body = HttpBodyUtils.getRequestBody(GsonUtil.toJson(filterReq));
        httpUtils.request(getActivity(), httpUtils.httpService.getCollect(body), new HttpUtils.RequsetCallBack<MineCollectResponse>() {
            @Override
            public void success(MineCollectResponse result) {
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                refresh.setRefreshing(false);
                // A null result still ends the loading state above but leaves the items and the
                // hasMor flag unchanged.
                if (result != null) {
                    // Page 0 resets the adapter and shows either the list or the empty grid,
                    // depending on whether any data came back. Later pages only append.
                    if (currentPage == 0) {
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            recycleNoContent.setVisibility(View.GONE);
                            refresh.setVisibility(View.VISIBLE);
                        } else {
                            recycleNoContent.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        }
                        ada.resetItems(result.getData());
                    }else{
                        ada.addItems(result.getData());
                    }
                    // Only a full page of 20 allows another load. For example, 45 items arrive as
                    // pages of 20, 20 and 5, and paging stops after the 5.
                    ada.setHasMor(result.getData() != null && result.getData().size() == PAGE_COUNT);
                }
            }

            @Override
            public void failed(String msg) {
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                refresh.setRefreshing(false);
                // Undoes the increment made by the scroll listener, so the next scroll to the
                // bottom asks for the same page again. For example, a failed page 2 sets
                // currentPage back to 1. A failed page 0 leaves it at 0.
                if (page > 0) {
                    currentPage = page - 1;
                }
                T.show(msg);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventCenter center) {
        super.onEventMainThread(center);
        switch (center.getEventCode()) {
            // Event 11000 carries a ConditionBean. The first loaded item with the same sysNo,
            // compared as int values, is removed, and the empty-state grid is shown if nothing is
            // left. If no item matches, the list stays as it was, but the adapter is still told to
            // redraw.
            case 11000:
                MineCollectResponse.ConditionBean bean = (MineCollectResponse.ConditionBean) center.getData();
                for (int i = 0; i < ada.getDataList().size(); i++) {
                    MineCollectResponse.ConditionBean conditionBean = ada.getDataList().get(i);
                    if(conditionBean.getSysNo().intValue() == bean.getSysNo().intValue()){
                        ada.getDataList().remove(i);
                        break;
                    }
                }
                ada.notifyDataSetChanged();
                if(ada.getDataList().isEmpty()){
                    recycleNoContent.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.GONE);
                }
                break;
        }
    }
}
