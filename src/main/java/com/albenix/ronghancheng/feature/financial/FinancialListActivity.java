/*
 * Shows a paged list of financial products that can be filtered by loan type and by lending
 * institution. The initial filters come from the launching intent, and two dropdown popups let the
 * user change them. Each filter change, pull-to-refresh or scroll to the end calls getDate.
 * getDate posts the page index, page size and filter condition as JSON and fills the adapter from
 * the reply. A request counter drops replies that a later request has superseded, and isLoading
 * stops scrolling from starting overlapping page loads.
 */
package com.albenix.ronghancheng.feature.financial;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.albenix.ronghancheng.feature.financial.ada.FinancialMarketAda;
import com.albenix.ronghancheng.feature.financial.ada.FinancialSortAda;
import com.albenix.ronghancheng.feature.financial.bean.FinancialBankBean;
import com.albenix.ronghancheng.feature.financial.bean.FinancialProductBean;
import com.albenix.ronghancheng.feature.financial.bean.FinancialProductParam;
import com.github.timelineview.Utils;
import com.google.gson.Gson;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 金融超市列表
 */
public class FinancialListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * List adapter; its hasMor flag, set after each reply, decides whether reaching the end loads
     * another page.
     */
    private FinancialMarketAda ada;
    //0 全部，1 企业贷，2 个人贷
    private int type;
    /**
     * Selected lending institution, or null when no institution filter applies; set from the
     * intent or the bank popup.
     */
    private FinancialBankBean bankBean;
    /**
     * Zero-based page to request; 0 means the reply replaces the list rather than being appended.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private boolean isLoading = false;
    /**
     * Incremented for every request; a callback whose captured value no longer matches returns
     * early, e.g. a page 2 reply arriving after the user switched filters.
     */
    private int requestSeq = 0;
    private List<FinancialBankBean> sortTypes = new ArrayList<>();
    /**
     * Bank options, fetched lazily on the first tap of the bank filter; stays empty until a
     * non-empty reply arrives.
     */
    private List<FinancialBankBean> sortBanks = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.acitiviy_financial_list;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);

        ToolbarHelper.init(this, "金融超市", R.mipmap.ic_back_black, view -> finish());
        // Defaults to 1 when the extra is absent; a value other than 0, 1 or 2 leaves the type
        // label with its layout text.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                tvType.setText("企业贷");
                break;
            case 2: {
                tvType.setText("个人贷");
                break;
            }
            case 0:
                tvType.setText("全部");
        }
        if (getIntent().hasExtra("bank")) {
            // The extra must hold a FinancialBankBean; a preset bank is shown highlighted in red
            // like a user choice.
            bankBean = (FinancialBankBean) getIntent().getSerializableExtra("bank");
            tvBank.setText(bankBean.getName());
            tvBank.setTextColor(Color.parseColor("#C6062D"));
            ivBank.setImageResource(R.mipmap.ic_finanical_sort_red_bottom);
        } else {
            tvBank.setText("放款机构");
            tvBank.setTextColor(Color.parseColor("#262122"));
            ivBank.setImageResource(R.mipmap.ic_finanical_sort_black_bottom);
        }
        recycle.setLayoutManager(new LinearLayoutManager(this));
        ada = new FinancialMarketAda();
        ada.setHot(false);
        ada.setFragmentManager(getSupportFragmentManager());
        recycle.setAdapter(ada);

        // Must run after type is read, because it marks the option whose id matches type.
        initSortTypes();

        llBank.setOnClickListener(v -> {
            // Without cached banks, getBanks fetches them and opens the popup from its success
            // callback.
            if (sortBanks == null || sortBanks.isEmpty()) {
                getBanks();
            } else {
                shoPopSort(2, sortBanks);
            }

        });
        llType.setOnClickListener(v -> shoPopSort(1, sortTypes));
        // A pull reloads from the first page with the current filters.
        refresh.setOnRefreshListener(() -> {
            pageIndex = 0;
            getDate();
        });
        //已经资源到底增加更多
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires when the last item is fully visible. With an empty list both sides are -1,
                // so it can also fire then if hasMor is true.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    if (ada.isHasMor() && !isLoading) {
                        // The page is advanced before the request; failed steps it back.
                        pageIndex++;
                        getDate();
                    }
                }
            }
        });
        getDate();
    }

    /**
     * Fetches the institutions and prepends an "全部" entry with id -1. It marks the entry whose
     * name equals the current bank, then opens the bank popup. A null or empty reply shows nothing
     * and leaves sortBanks empty, so the next tap fetches again.
     */
    private void getBanks() {
        HttpUtils<List<FinancialBankBean>> httpUtils = new HttpUtils<>(false);
        httpUtils.request(this, httpUtils.httpService.getFinancialBankList(0), new HttpUtils.RequsetCallBack<List<FinancialBankBean>>() {
            @Override
            public void success(List<FinancialBankBean> data) {
                if (data != null && !data.isEmpty()) {
                    sortBanks.clear();
                    sortBanks.addAll(data);
                    FinancialBankBean bean = new FinancialBankBean();
                    bean.setName("全部");
                    bean.setId("-1");
                    sortBanks.add(0, bean);

                    if (bankBean != null) {
                        for (int i = 0; i < sortBanks.size(); i++) {
                            if (sortBanks.get(i).getName().equals(bankBean.getName())) {
                                sortBanks.get(i).setChoose(true);
                                break;
                            }
                        }
                    }
                    shoPopSort(2, sortBanks);
                }
            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });
    }

    /**
     * Builds the three type options in the order enterprise (id 1), personal (id 2), all (id 0).
     * Each call appends, so it is called only once. For type 2 the string "2" matches the second
     * entry, which is marked chosen.
     */
    private void initSortTypes() {
        for (int i = 0; i < 3; i++) {
            FinancialBankBean bean = new FinancialBankBean();
            switch (i) {
                case 0: {
                    bean.setName("企业贷");
                    bean.setId("1");
                    break;
                }
                case 1: {
                    bean.setName("个人贷");
                    bean.setId("2");
                    break;
                }
                case 2: {
                    bean.setName("全部");
                    bean.setId("0");
                    break;
                }
            }
            sortTypes.add(bean);
        }
        for (int i = 0; i < sortTypes.size(); i++) {
            if (sortTypes.get(i).getId().equals(String.valueOf(type))) {
                sortTypes.get(i).setChoose(true);
            }
        }

    }

    /**
     * kind 1 is the loan type popup; any other value is the bank popup. The arrow icon points up
     * while the popup is open, and the dismiss listener turns it back down.
     */
    private void shoPopSort(int kind, List<FinancialBankBean> sortList) {
        if (kind == 1) {
            ivType.setImageResource(R.mipmap.ic_finanical_sort_red_top);
        } else {
            tvBank.setTextColor(Color.parseColor("#C6062D"));
            ivBank.setImageResource(R.mipmap.ic_finanical_sort_red_top);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_financial_sort, null);
        PopupWindow popupWindow = new PopupWindow(view);
        RecyclerView recycle = view.findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(this));

        FinancialSortAda financialSortAda = new FinancialSortAda();
        recycle.setAdapter(financialSortAda);
        financialSortAda.resetItems(sortList);

        // Single selection: all flags are cleared and only the tapped entry is marked. The filter
        // is then updated and the list reloaded from page 0.
        financialSortAda.setOnItemClickListener((position, view1) -> {
            for (int i = 0; i < financialSortAda.getDataList().size(); i++) {
                financialSortAda.getDataList().get(i).setChoose(false);
            }
            financialSortAda.getDataList().get(position).setChoose(true);
            if (kind == 1) {
                // The type ids are the numeric strings set in initSortTypes, so they parse to 0, 1
                // or 2.
                type = Integer.parseInt(financialSortAda.getDataList().get(position).getId());
                tvType.setText(financialSortAda.getDataList().get(position).getName());
            } else {
                // The clear-filter entry is recognised by its name, not by its id -1.
                if (financialSortAda.getDataList().get(position).getName().equals("全部")) {
                    bankBean = null;
                    tvBank.setText("放款机构");
                } else {
                    bankBean = financialSortAda.getDataList().get(position);
                    tvBank.setText(financialSortAda.getDataList().get(position).getName());
                }
            }
            financialSortAda.notifyDataSetChanged();
            popupWindow.dismiss();
            pageIndex = 0;
            getDate();
        });
        view.findViewById(R.id.dismiss).setOnClickListener(view1 -> popupWindow.dismiss());
        popupWindow.setOnDismissListener(() -> {
            if (kind == 1) {
                ivType.setImageResource(R.mipmap.ic_finanical_sort_red_bottom);
            } else {
                // The bank label stays red only if a bank is selected; otherwise it returns to the
                // default dark colour.
                if (bankBean == null) {
                    ivBank.setImageResource(R.mipmap.ic_finanical_sort_black_bottom);
                    tvBank.setTextColor(Color.parseColor("#262122"));
                } else {
                    ivBank.setImageResource(R.mipmap.ic_finanical_sort_red_bottom);
                }

            }
        });
        // The popup spans the screen width and the screen height minus 85dp. It drops down below
        // llBank for both kinds.
        popupWindow.setWidth(getWindowManager().getDefaultDisplay().getWidth());
        int height = getWindowManager().getDefaultDisplay().getHeight();
        popupWindow.setHeight(height - Utils.dpToPx(85, this));
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(llBank, 0, 0, Gravity.BOTTOM);
        popupWindow.update();
    }

    /**
     * Sets isLoading and takes a new sequence number before sending. The condition always carries
     * the loan type, and adds bank name and id only when a bank is selected.
     */
    private void getDate() {
        isLoading = true;
        final int seq = ++requestSeq;
        HttpUtils httpUtils = new HttpUtils<FinancialProductBean>(false);
        FinancialProductParam param = new FinancialProductParam();
        param.setPageIndex(pageIndex);
        param.setPageSize(pageSize);
        FinancialProductParam.ConditionBean condition = new FinancialProductParam.ConditionBean();
        condition.setBankType(type);
        if (bankBean != null) {
            condition.setBankName(bankBean.getName());
            condition.setBankId(bankBean.getId());
        }
        param.setCondition(condition);
        String json = new Gson().toJson(param);

        RequestBody requestBody = HttpBodyUtils.getRequestBody(json);
        httpUtils.request(this, httpUtils.httpService.getFinancialProductList(requestBody), new HttpUtils.RequsetCallBack<FinancialProductBean>() {
            @Override
            public void success(FinancialProductBean data) {
                // A superseded reply changes nothing, not even isLoading; the newer request resets
                // it when it answers.
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                refresh.setRefreshing(false);
                if (data != null) {
                    // On the first page, an empty or null product list shows the empty view and
                    // hides the refresh layout.
                    if (pageIndex == 0) {
                        if (data.getData() != null && !data.getData().isEmpty()) {
                            llEmpty.setVisibility(View.GONE);
                            refresh.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        }
                        ada.resetItems(data.getData());
                    } else {
                        ada.addItems(data.getData());
                    }

                    // Another page is assumed only when a full page came back; e.g. with pageSize
                    // 10, a reply of 7 items stops further loading.
                    ada.setHasMor(data.getData() != null && data.getData().size() == pageSize);
                } else {
                    ada.setHasMor(false);
                    llEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String msg) {
                if (seq != requestSeq) {
                    return;
                }
                T.show(msg);
                isLoading = false;
                refresh.setRefreshing(false);
                // Undoing the increment made by the scroll listener means the next scroll retries
                // the same page.
                if (pageIndex != 0) {
                    pageIndex--;
                }

            }
        });
    }
}
