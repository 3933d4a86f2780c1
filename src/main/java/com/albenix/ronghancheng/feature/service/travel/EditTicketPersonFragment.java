/*
 * Shows a dialog pinned to the bottom of the screen that lists saved travellers fetched from the
 * server, lets the user pick some, and passes the picked entries back through OnSelectListener.
 * Entries selected beforehand arrive as JSON in the arguments and are parsed into selectUsers.
 * getUserInfos marks loaded rows whose sysNo matches one of them before filling the adapter. Item
 * taps keep each row's select flag and selectUsers in step, either as multi-select capped by
 * maxCount (from == 0) or as single-select. Add and edit open AddTicketPersonFragment as a child
 * dialog, and a MainEvent carrying editUserSuccess reloads page 0.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.event.MainEvent;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListBean;
import com.albenix.ronghancheng.feature.mine.address.bean.AddressListParams;
import com.albenix.ronghancheng.feature.service.travel.adapter.EditTicketPersonAda;
import com.github.timelineview.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 选择/编辑出行人弹窗
 */
public class EditTicketPersonFragment extends DialogFragment {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.recycle)
    RecyclerView recycle;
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

    /**
     * The select flags on this adapter's rows drive the confirm result, while selectUsers mirrors
     * them by sysNo for the cap check.
     */
    private EditTicketPersonAda ada;

    private static final int PAGE_SIZE = 20;
    /**
     * Stays 0 in this class, so each load takes the replace branch in getUserInfos; any other
     * value would append the page instead.
     */
    private int pageIndex = 0;

    private int from = 0;//0 多选（受 maxCount 限制）   其他 单选

    private OnSelectListener listener;

    /**
     * Replaced in initView by the list parsed from arguments. Entries are matched to adapter rows
     * by sysNo, because parsed copies are not the adapter's own objects.
     */
    private List<AddressListBean.DataBean> selectUsers = new ArrayList<>();

    /**
     * Holds the add or edit dialog opened most recently; each click overwrites it.
     */
    private AddTicketPersonFragment addTicketPersonFragment;

    /**
     * Raised by the adapter for a row's edit and delete actions; position indexes the adapter's
     * data list.
     */
    public interface OnEditListener {

        /**
         * 点击编辑
         */
        void onEditClick(AddressListBean.DataBean dataBean);

        /**
         * 点击删除
         */
        void onDeleteClick(int position);
    }

    public OnSelectListener getListener() {
        return listener;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the checked rows on confirm, and from onDestroy when selectUsers is empty.
     */
    public interface OnSelectListener {
        void onUserSelect(List<AddressListBean.DataBean> list);
    }

    /**
     * @param from     0多选  其他单选
     * @param maxCount 允许选择的最大值
     * @param sels     默认已选择用户数据
     */
    public static EditTicketPersonFragment newInstance(int from, int maxCount, List<AddressListBean.DataBean> sels) {
        // The selection is stored as a Gson JSON string so the list fits in the Bundle; initView
        // parses it back with a TypeToken.
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putInt("maxCount", maxCount);
        bundle.putString("selectUsers", new Gson().toJson(sels));
        EditTicketPersonFragment fragment = new EditTicketPersonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets only the inflated layout show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_edit_ticket_person, null);

        // Registered before loading so editUserSuccess events reach this dialog while it is open;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // Must run before initView, which uses every bound view.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        // Needs the arguments set by newInstance; the selection, mode and later maxCount are all
        // read from them.
        selectUsers = new Gson().fromJson(getArguments().getString("selectUsers"),
                new TypeToken<List<AddressListBean.DataBean>>() {
                }.getType());
        from = getArguments().getInt("from");

        // Cancel only dismisses, but onDestroy still reports to the listener when nothing is
        // selected.
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        ada = new EditTicketPersonAda();
        ada.setListener(new OnEditListener() {
            @Override
            public void onEditClick(AddressListBean.DataBean dataBean) {
                // The list does not refresh when this child dialog closes; it reloads only when an
                // editUserSuccess MainEvent arrives.
                addTicketPersonFragment = AddTicketPersonFragment.newInstance(1, dataBean);
                addTicketPersonFragment.show(getChildFragmentManager(), "addTicketPersonFragment");
            }

            @Override
            public void onDeleteClick(int position) {
                delete(position);
            }
        });
        recycle.setAdapter(ada);

        tvAdd.setOnClickListener(view -> {
            addTicketPersonFragment = AddTicketPersonFragment.newInstance(0, new AddressListBean.DataBean());
            addTicketPersonFragment.show(getChildFragmentManager(), "addTicketPersonFragment");
        });

        tvAddContract.setOnClickListener(view -> {
            addTicketPersonFragment = AddTicketPersonFragment.newInstance(0, new AddressListBean.DataBean());
            addTicketPersonFragment.show(getChildFragmentManager(), "addTicketPersonFragment");
        });

        Glide.with(this).asGif().load(R.drawable.ic_no_contract).into(ivEmpty);

        // Confirm builds the result from the adapter rows flagged select, so a preselected entry
        // that is not among the loaded rows is left out of the result.
        tvConfirm.setOnClickListener(view -> {
            List<AddressListBean.DataBean> result = new ArrayList<>();
            for (AddressListBean.DataBean dataBean : ada.getDataList()) {
                if (dataBean.isSelect()) {
                    result.add(dataBean);
                }
            }
            // The listener must be set before the user confirms.
            listener.onUserSelect(result);
            dismiss();
        });

        ada.setOnItemOnListener((v, position) -> {
            if (from == 0) {
                // Below the cap, any tap toggles. For example, with maxCount 3 and 2 selected,
                // tapping an unselected row makes 3, and tapping a selected one drops to 1.
                if (getArguments().getInt("maxCount") > selectUsers.size()) {
                    ada.getDataList().get(position).setSelect(!ada.getDataList().get(position).isSelect());
                    if (!ada.getDataList().get(position).isSelect()) {
                        for (int i = 0; i < selectUsers.size(); i++) {
                            // Only the first entry with the same sysNo is removed.
                            if (selectUsers.get(i).getSysNo() == ada.getDataList().get(position).getSysNo()) {
                                selectUsers.remove(i);
                                break;
                            }
                        }
                    } else {
                        selectUsers.add(ada.getDataList().get(position));
                    }
                } else if (getArguments().getInt("maxCount") == selectUsers.size()) {
                    if (ada.getDataList().get(position).isSelect()) {
                        ada.getDataList().get(position).setSelect(!ada.getDataList().get(position).isSelect());
                        for (int i = 0; i < selectUsers.size(); i++) {
                            if (selectUsers.get(i).getSysNo() == ada.getDataList().get(position).getSysNo()) {
                                selectUsers.remove(i);
                                break;
                            }
                        }
                    } else {
                        T.show("出行人数量已达上限");
                    }
                } else {
                    T.show("出行人数量已达上限");
                }
            } else {

                // Single-select: tapping the selected row clears it, leaving nothing selected.
                if (ada.getDataList().get(position).isSelect()) {
                    ada.getDataList().get(position).setSelect(false);

                    for (AddressListBean.DataBean data : selectUsers) {
                        if (data.getSysNo() == ada.getDataList().get(position).getSysNo()) {
                            // The break right after removing stops the for-each before it touches
                            // the list again, which would throw ConcurrentModificationException.
                            selectUsers.remove(data);
                            break;
                        }
                    }

                } else {
                    // Every flag and selectUsers are cleared first, so at most one row stays
                    // selected.
                    for (AddressListBean.DataBean dataBean : ada.getDataList()) {
                        dataBean.setSelect(false);
                    }
                    selectUsers.clear();
                    ada.getDataList().get(position).setSelect(true);
                    selectUsers.add(ada.getDataList().get(position));
                }
            }
            // A full refresh is needed because single-select can change flags on many rows.
            ada.notifyDataSetChanged();
        });
    }

    /**
     * Sends the row's sysNo to the server; the local list and selection change only when the
     * server answers true.
     */
    private void delete(final int position) {
        HttpUtils http = new HttpUtils<Boolean>(true);
        RequestBody body = HttpBodyUtils.getRequestBody("" + ada.getDataList().get(position).getSysNo());
        http.request(getActivity(), http.httpService.deleteAddress(body), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {
                if (data) {
                    T.show("删除成功");
                    // Runs before the adapter removal because it reads the row at position.
                    for (int i = 0; i < selectUsers.size(); i++) {
                        if (ada.getDataList().get(position).getSysNo() == selectUsers.get(i).getSysNo()) {
                            selectUsers.remove(i);
                            break;
                        }
                    }
                    ada.getDataList().remove(position);
                    ada.notifyDataSetChanged();
                    // Swaps to the empty view once the last row is deleted.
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
            public void failed(String errorMessage) {
                T.show(errorMessage);
            }
        });
    }

    private void initData() {
        getUserInfos();
    }

    /**
     * Requests one page of PAGE_SIZE rows, filtered by the fixed condition string.
     */
    private void getUserInfos() {
        AddressListParams params = new AddressListParams();
        params.setCondition("游客");
        params.setPageIndex(pageIndex);
        params.setPageSize(PAGE_SIZE);
        HttpUtils http = new HttpUtils<AddressListBean>(true);
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(params));
        http.request(getActivity(), http.httpService.getAddressAndUserList(body), new HttpUtils.RequsetCallBack<AddressListBean>() {
            @Override
            public void success(AddressListBean data) {
                // Restores the selection on each load; flags are only set here, never cleared.
                if (data.getData() != null) {
                    for (AddressListBean.DataBean dataBean : data.getData()) {
                        for (AddressListBean.DataBean select : selectUsers) {
                            if (dataBean.getSysNo() == select.getSysNo()) {
                                dataBean.setSelect(true);
                            }
                        }
                    }
                }
                if (pageIndex == 0) {
                    // On page 0, a null or empty list shows the empty layout and hides the list.
                    if (data.getData() == null || data.getData().isEmpty()) {
                        llNoContent.setVisibility(View.VISIBLE);
                        llData.setVisibility(View.GONE);
                    } else {
                        llNoContent.setVisibility(View.GONE);
                        llData.setVisibility(View.VISIBLE);
                    }
                    // Page 0 replaces the adapter's items; other pages append to them.
                    ada.resetItems(data.getData());
                } else {
                    ada.addItems(data.getData());
                }
            }

            @Override
            public void failed(String errorMessage) {
                T.show(errorMessage);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports an empty list when nothing is selected, for example after deselecting everything
        // and cancelling. This relies on a listener having been set.
        if (selectUsers.isEmpty()) {
            listener.onUserSelect(selectUsers);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout is sized here, once the dialog window exists: full screen width, 385 dp tall,
        // anchored to the bottom edge.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;

        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = Utils.dpToPx(385, getActivity());
        window.setAttributes(params);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    /**
     * Runs on the main thread because the reload updates views. Setting pageIndex to 0 makes the
     * response replace the list, so edits and additions show up.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MainEvent event) {
        if ("editUserSuccess".equals(event.getMessage())) {
            pageIndex = 0;
            getUserInfos();
        }
    }
}
