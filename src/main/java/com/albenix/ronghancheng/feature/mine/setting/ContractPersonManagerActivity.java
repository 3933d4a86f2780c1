/*
 * Shows the user's saved contacts as a paged list fetched from the server, 20 per page, filtered
 * by a fixed condition string. Page 0 replaces the list and chooses between the empty-state panel
 * and the data panel. Later pages are appended when the last item becomes fully visible.
 * Pull-to-refresh, the initial load and a MainEvent with message "editUserSuccess" all restart
 * from page 0. A request sequence number drops replies from superseded requests. Add and edit both
 * open AddContractPersonActivity, with "type" 0 or 1. A delete removes the row by its position
 * only after the server confirms.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.event.MainEvent;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListParams;
import com.albenix.ronghancheng.feature.mine.setting.ada.ContractPersonAda;
import com.albenix.ronghancheng.feature.service.travel.EditTicketPersonFragment;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import okhttp3.RequestBody;

public class ContractPersonManagerActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_add_contract)
    TextView tvAddContract;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    private ContractPersonAda ada;
    /**
     * Zero-based page to request next. Each change is followed at once by a new request, except
     * the rollback on failure.
     */
    private int pageIndex = 0;
    /**
     * A reply of exactly this many rows means another page may exist.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Set when a request starts and cleared only by the reply to the latest request. It stops the
     * scroll listener from asking for pages while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * Incremented for each page request; a reply whose number is no longer current is ignored.
     */
    private int requestSeq = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_person;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this).fitWindow(false).transparent().light(true).applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "管理常用人信息", R.mipmap.ic_back_black, v -> finish());
        Glide.with(this)
                .asGif()
                .load(R.drawable.ic_no_contract)
                .into(ivEmpty);
        tvAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Type 0 opens the add form with no bean. The edit path uses type 1 and passes the
            // row's bean under "bean".
            bundle.putInt("type", 0);
            readyGo(AddContractPersonActivity.class, bundle);
        });
        tvAddContract.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            readyGo(AddContractPersonActivity.class, bundle);
        });
        recycle.setLayoutManager(new LinearLayoutManager(this));
        ada = new ContractPersonAda();
        ada.setListener(new EditTicketPersonFragment.OnEditListener() {

            @Override
            public void onEditClick(AddressListBean.DataBean dataBean) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putSerializable("bean", dataBean);
                readyGo(AddContractPersonActivity.class, bundle);
            }

            @Override
            public void onDeleteClick(int position) {
                delete(position);
            }
        });
        recycle.setAdapter(ada);
        refresh.setOnRefreshListener(() -> {
            // Resetting before the call makes the reply replace the list. Any in-flight next-page
            // request gets a stale sequence number, so its reply is dropped.
            pageIndex = 0;
            getUserInfos();
        });
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                // Fires when the last row is fully in view. With 20 rows loaded, that is position
                // 19 == 20 - 1. If the adapter reports no more rows, or a load is running, nothing
                // is requested.
                if (lastCompletelyVisibleItemPosition == manager.getItemCount() - 1 && ada.isHasMor() && !isLoading) {
                    pageIndex++;
                    getUserInfos();
                }
            }
        });
        getUserInfos();
    }

    /**
     * 获取取常用联系人
     */
    private void getUserInfos() {
        isLoading = true;
        // Captured per call, so the callbacks can tell whether a newer request has replaced this
        // one.
        final int seq = ++requestSeq;
        // Kept so a failed next-page load can step pageIndex back to the page before it.
        final int requestedPage = pageIndex;
        AddressListParams params = new AddressListParams();
        params.setCondition("游客");
        params.setPageIndex(pageIndex);
        params.setPageSize(PAGE_SIZE);
        HttpUtils httpUtils = new HttpUtils(true);
        RequestBody requestBody = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        httpUtils.request(this, httpUtils.httpService.getAddressAndUserList(requestBody), new HttpUtils.RequsetCallBack<AddressListBean>() {
            @Override
            public void success(AddressListBean addressListBean) {
                // A reply from a superseded request changes nothing, not even the spinner or
                // isLoading. The newer request's reply handles those.
                if (seq != requestSeq) {
                    return;
                }
                refresh.setRefreshing(false);
                isLoading = false;
                // For the current request, pageIndex still equals the page that was asked for,
                // because every change to it starts a new request.
                if (pageIndex == 0) {
                    // A null or empty first page shows the empty-state panel instead of the list.
                    if (addressListBean.getData() != null && !addressListBean.getData().isEmpty()) {
                        llNoContent.setVisibility(View.GONE);
                        llData.setVisibility(View.VISIBLE);
                    } else {
                        llNoContent.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                    }
                    ada.resetItems(addressListBean.getData());
                } else {
                    ada.addItems(addressListBean.getData());
                }
                // A full page of 20 keeps paging on. A page of 13, an empty page or null data ends
                // it.
                ada.setHasMor(addressListBean.getData() != null && addressListBean.getData().size() == PAGE_SIZE);
            }

            @Override
            public void failed(String msg) {
                if (seq != requestSeq) {
                    return;
                }
                // Undoes the increment from the scroll listener. If page 2 fails, pageIndex goes
                // back to 1, so the next scroll to the end asks for page 2 again. A failed page 0
                // leaves the index at 0.
                if (requestedPage > 0 && pageIndex == requestedPage) {
                    pageIndex = requestedPage - 1;
                }
                refresh.setRefreshing(false);
                isLoading = false;
                T.show(msg);
            }
        });
    }

    /**
     * 删除常用联系人
     */
    private void delete(int index) {
        HttpUtils httpUtils = new HttpUtils(true);
        // The request body is the row's getSysNo() value turned into a string.
        RequestBody requestBody = HttpBodyUtils.getRequestBody(ada.getDataList().get(index).getSysNo() + "");
        httpUtils.request(this, httpUtils.httpService.deleteAddress(requestBody), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean aBoolean) {
                if (aBoolean) {
                    T.show("删除成功");
                    // Removes the row at the position captured when delete was clicked, then
                    // redraws the whole list.
                    ada.getDataList().remove(index);
                    ada.notifyDataSetChanged();
                    // Deleting the last remaining row switches the screen to the empty-state
                    // panel.
                    if (ada.getDataList().isEmpty()) {
                        llNoContent.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                    } else {
                        llNoContent.setVisibility(View.GONE);
                        llData.setVisibility(View.VISIBLE);
                    }
                } else {
                    T.show("删除失败");
                }
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    /**
     * 编辑成功刷新
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MainEvent event) {
        // Only this exact message reloads the list from page 0. Other MainEvent messages are
        // ignored.
        if ("editUserSuccess".equals(event.getMessage())) {
            pageIndex = 0;
            getUserInfos();
        }
    }
}
