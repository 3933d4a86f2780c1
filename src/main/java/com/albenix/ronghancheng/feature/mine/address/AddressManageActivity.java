/*
 * Shows the user's saved addresses in a paged pull-to-refresh list, and either opens a tapped
 * address for editing or, when started with the "CHECK" extra, returns it to the caller.
 * initViewAndData wires up the list and its listeners, then calls getAddressList, which posts
 * pageIndex and PAGE_SIZE to the server. Its callback uses isLoadMore to choose between replacing
 * the adapter contents and addressList (refresh) or appending to both (load more). Refresh, load
 * more and a 1010 result from the add/edit screen each set pageIndex and isLoadMore before calling
 * getAddressList, so those fields must be set first.
 */
package com.albenix.ronghancheng.feature.mine.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.market.OrderCheckActivity;
import com.albenix.ronghancheng.feature.mine.address.ada.AddressAdatper;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListParams;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zhouyou.recyclerview.XRecyclerView;

import java.util.List;

import okhttp3.RequestBody;

public class AddressManageActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    XRecyclerView recycle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    /**
     * Zero-based page number sent with each request; refresh and a returned edit reset it to 0,
     * and each load more adds 1.
     */
    private int pageIndex = 0;
    private static final int PAGE_SIZE = 20;
    /**
     * Tells the shared callback whether to append or replace; set by whichever action started the
     * request.
     */
    private boolean isLoadMore;
    private AddressAdatper addressAda;
    /**
     * Mirrors the adapter's items so a click position can be mapped back to its bean; stays null
     * until a refresh returns a non-empty page.
     */
    private List<AddressListBean.DataBean> addressList;

    /**
     * True switches item taps from editing an address to handing it back to the caller.
     */
    private boolean isFromCheck;

    @Override
    protected void getBundleExtras(Bundle extras) {
        isFromCheck = extras.getBoolean("CHECK");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initViewAndData() {

        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();

        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "地址管理", R.mipmap.ic_back_black, view -> finish());
        Glide.with(this).asGif().load(R.drawable.ic_no_address).into(ivEmpty);
        //布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        //设置刷新样式
        recycle.setRefreshProgressStyle(22);
        recycle.setLoadingMoreProgressStyle(0);
        recycle.setFootViewText("拼命加载中", "已经全部");

        addressAda = new AddressAdatper(this, 0);
        recycle.setAdapter(addressAda);

        tvAdd.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EDIT", false);
            readyGoForResult(AddAddressActivity.class, 1000, bundle);
        });

        // In edit mode the address goes to AddAddressActivity as JSON under "ADDR_INFO"; in pick
        // mode it is returned as JSON under "ADDRESS_INFO" with result code 20001, and this screen
        // closes.
        addressAda.setOnItemClickListener((view, data, position) -> {
            if (!isFromCheck) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("EDIT", true);
                bundle.putString("ADDR_INFO", GsonUtil.toJson(addressList.get(position)));
                readyGoForResult(AddAddressActivity.class, 1000, bundle);
            } else {
                Intent intent = new Intent(this, OrderCheckActivity.class);
                intent.putExtra("ADDRESS_INFO", GsonUtil.toJson(addressList.get(position)));
                setResult(20001, intent);
                finish();
            }
        });

        recycle.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 0 and clears the no-more flag, so load more works again after
                // a refresh that follows a finished list.
                pageIndex = 0;
                isLoadMore = false;
                recycle.setNoMore(false);
                getAddressList();
            }

            @Override
            public void onLoadMore() {
                // Advances before requesting; for example, after pages 0 and 1 have loaded, this
                // asks for page 2, the third page of up to 20 items.
                pageIndex++;
                isLoadMore = true;
                getAddressList();

                recycle.setLoadingMoreEnabled(true);
            }
        });

        getAddressList();

    }

    /**
     * 获取地址列表
     */
    private void getAddressList() {
        AddressListParams params = new AddressListParams();
        // The condition string, page number and page size are serialized with Gson into the
        // request body.
        params.setCondition("地址");
        params.setPageIndex(pageIndex);
        params.setPageSize(PAGE_SIZE);

        HttpUtils httpUtils = new HttpUtils(true);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        httpUtils.request(this, httpUtils.httpService.getAddressAndUserList(requestBody), new HttpUtils.RequsetCallBack<AddressListBean>() {
            @Override
            public void success(AddressListBean addressListBean) {
                // On load more, an empty or null page leaves the list unchanged and marks the end,
                // so the footer switches to its finished text.
                if (isLoadMore) {
                    List<AddressListBean.DataBean> data = addressListBean.getData();
                    if (data != null && !data.isEmpty()) {
                        addressAda.addItemsToLast(data);
                        addressList.addAll(data);
                    }
                    recycle.refreshComplete();
                    recycle.loadMoreComplete();
                    if (data == null || data.isEmpty()) {
                        recycle.setNoMore(true);
                    }
                } else {
                    // On refresh, a page with no data hides the list and shows the empty-state
                    // view; addressList is left unchanged in that case.
                    if (addressListBean.getData() != null && addressListBean.getData().size() > 0) {
                        llNoContent.setVisibility(View.GONE);
                        recycle.setVisibility(View.VISIBLE);
                        addressAda.setListAll(addressListBean.getData());
                        // Replaces the click-lookup list with the new first page so positions
                        // match what the adapter shows.
                        addressList = addressListBean.getData();
                        recycle.refreshComplete();
                    } else {
                        llNoContent.setVisibility(View.VISIBLE);
                        recycle.setVisibility(View.GONE);
                        recycle.refreshComplete();
                    }
                }
            }

            @Override
            public void failed(String message) {
                if (isLoadMore) {
                    // Undoes the increment from onLoadMore so the next attempt asks for the same
                    // page again; for example, a failed page 2 leaves pageIndex at 1.
                    pageIndex--;
                    recycle.loadMoreComplete();
                } else {
                    recycle.refreshComplete();
                }
                Toast.makeText(AddressManageActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the add/edit screen; a 1010 result from it clears the adapter and
        // reloads from page 0.
        if (requestCode == 1000 && resultCode == 1010) {
            pageIndex = 0;
            isLoadMore = false;
            addressAda.clear();
            getAddressList();
        }
    }
}
