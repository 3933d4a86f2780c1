/*
 * Shows one category of the financial market: a paged grid of banks on top and the first ten
 * products below, both fetched for the integer type given to newInstance and kept in the fragment
 * arguments. initViewAndData sets up the product list, then starts the bank request and the
 * product request, which run independently; each callback toggles its own empty view. The bank
 * list is cut into pages of eight, each shown as a four-column grid in a ViewPager with a row of
 * indicator dots. A static listener, set by newInstance and shared by every instance, lets the
 * host react when a hidden fragment with no products is shown again.
 */
package com.albenix.ronghancheng.feature.financial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseFragment;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.financial.ada.BankAda;
import com.albenix.ronghancheng.feature.financial.ada.FinancialMarketAda;
import com.albenix.ronghancheng.feature.financial.bean.FinancialBankBean;
import com.albenix.ronghancheng.feature.financial.bean.FinancialProductBean;
import com.albenix.ronghancheng.feature.financial.bean.FinancialProductParam;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

//金融超市列表
public class FinancialMarketFragment extends BaseFragment {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.ll_bank_empty)
    LinearLayout llBankEmpty;
    @BindView(R.id.fl_bank)
    FrameLayout flBank;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.vp_bank)
    ViewPager vpBank;
    @BindView(R.id.ll_indicator)
    LinearLayout llIndicator;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_more)
    TextView tvMore;
    private FinancialMarketAda ada;
    /**
     * Static, so it holds the listener from the most recent newInstance call and is shared by
     * every instance of this fragment, whichever type each one shows.
     */
    private static FinancialMarketNewActivity.Listener listeners;

    /**
     * The type goes into the arguments so it survives recreation; the listener is kept only in the
     * static field, not in the bundle.
     */
    public static FinancialMarketFragment newInstance(int type, FinancialMarketNewActivity.Listener listener) {
        listeners = listener;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FinancialMarketFragment fragment = new FinancialMarketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires only when the fragment becomes visible again, the adapter exists and it holds no
        // products, for example a tab whose product request returned nothing; the host then
        // expands its app bar.
        if (!hidden){
            if(listeners!=null){
                if(ada!=null){
                    if(ada.getDataList().isEmpty()){
                        listeners.fragmentChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only when the host closes: a restored fragment removed after a recreation must not
        // clear the listener the new host has just set.
        if (getActivity().isFinishing()) {
            listeners = null;
        }
    }

    @Override
    protected void initViewAndData() {
        // The adapter is created here, so onHiddenChanged does nothing before this method has run.
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        ada = new FinancialMarketAda();
        ada.setHot(true);
        ada.setFragmentManager(getChildFragmentManager());
        recycle.setAdapter(ada);
        // The two requests run independently, so their callbacks may arrive in either order.
        getBank();
        getDate();
        // Opens the full list for the same type, with no bank filter.
        tvMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", getArguments().getInt("type"));
            readyGo(FinancialListActivity.class, bundle);
        });
    }

    private void getBank() {
        HttpUtils<List<FinancialBankBean>> utils = new HttpUtils<>(false);
        utils.request(getActivity(), utils.httpService.getFinancialBankList(getArguments().getInt("type")), new HttpUtils.RequsetCallBack<List<FinancialBankBean>>() {
            @Override
            public void success(List<FinancialBankBean> bankBeans) {
                // A null or empty response hides the pager frame and shows the bank empty view
                // instead.
                if (bankBeans == null || bankBeans.isEmpty()) {
                    flBank.setVisibility(View.GONE);
                    llBankEmpty.setVisibility(View.VISIBLE);
                    return;
                } else {
                    llBankEmpty.setVisibility(View.GONE);
                    flBank.setVisibility(View.VISIBLE);
                }
                initViewPage(bankBeans);
            }

            @Override
            public void failed(String failedMsg) {
                // Failure only shows the message; the bank views keep the visibility the layout
                // gave them.
                T.show(failedMsg);
            }
        });
    }

    /**
     * Cuts the bank list into pages of at most eight. With 19 banks, i takes 0, 8 and 16 and num
     * becomes 8, 8 and 3, giving three pages. Each page is a subList view backed by bankBeans.
     */
    private void initViewPage(List<FinancialBankBean> bankBeans) {
        List<List<FinancialBankBean>> datas = new ArrayList<>();
        List<FinancialBankBean> activityList = null;
        int num = 0;
        int size = bankBeans.size();
        for (int i = 0; i < size; i = i + 8) {
            if (i + 8 > size) {
                num = size - i;
            } else {
                num = 8;
            }
            activityList = bankBeans.subList(i, i + num);
            datas.add(activityList);
        }
        vpBank.setAdapter(new BankPagerAda(getActivity(), datas, getArguments().getInt("type")));
        List<View> indicators = new ArrayList<>();
        // Clears dots left by an earlier call so the dot count matches the page count.
        llIndicator.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_bank_indicator, null);
            View indicator = view.findViewById(R.id.view_indicator);
            // Only the first dot starts red, matching the pager's first page; the rest keep the
            // look set by the layout.
            if (i == 0) {
                indicator.setBackground(getResources().getDrawable(R.drawable.bg_bank_indicator_red));
            }
            indicators.add(indicator);
            llIndicator.addView(view);
        }
        vpBank.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot to black before marking the selected one, so exactly one dot is
                // red.
                for (int i = 0; i < indicators.size(); i++) {
                    indicators.get(i).setBackground(getResources().getDrawable(R.drawable.bg_bank_indicator_black));
                }
                indicators.get(position).setBackground(getResources().getDrawable(R.drawable.bg_bank_indicator_red));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void getDate() {
        HttpUtils<FinancialProductBean> utils = new HttpUtils<>(false);

        FinancialProductParam financialProductParam = new FinancialProductParam();
        // Asks for the first page of ten products, filtered by bankType equal to this fragment's
        // type.
        financialProductParam.setPageIndex(0);
        financialProductParam.setPageSize(10);
        FinancialProductParam.ConditionBean conditionBean = new FinancialProductParam.ConditionBean();
        conditionBean.setBankType(getArguments().getInt("type"));
        financialProductParam.setCondition(conditionBean);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(financialProductParam);
        RequestBody body = HttpBodyUtils.getRequestBody(jsonStr);
        utils.request(getActivity(), utils.httpService.getFinancialProductList(body), new HttpUtils.RequsetCallBack<FinancialProductBean>() {
            @Override
            public void success(FinancialProductBean bean) {
                if (bean != null) {
                    // A null bean or empty data shows the product empty view and leaves the
                    // adapter as it was, so on a first load onHiddenChanged will still find the
                    // list empty.
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                        ada.resetItems(bean.getData());
                    }
                } else {
                    llEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String failedMsg) {
                T.show(failedMsg);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_financial_marcket;
    }

    /**
     * Pager adapter in which each page is a four-column grid of up to eight banks; getCount is the
     * number of pages built by initViewPage.
     */
    static class BankPagerAda extends PagerAdapter {
        private List<List<FinancialBankBean>> datas = new ArrayList<>();
        private Context context;
        private int type;


        public BankPagerAda(Context context, List<List<FinancialBankBean>> datas, int type) {
            this.context = context;
            this.datas = datas;
            this.type = type;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the inflated page view itself, so the key object and the
            // view are the same.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout view = (LinearLayout) View.inflate(context, R.layout.layout_bank_list, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycle_bank);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            for (int j = 0; j < datas.size(); j++) {
                BankAda ada = new BankAda();
                recyclerView.setAdapter(ada);
                ada.resetItems(datas.get(position));
                // A tap opens the list for this type filtered by the tapped bank, which is read
                // from the adapter's data and passed as a Serializable extra.
                ada.setOnItemClickListener((position1, data) -> {
                    Intent intent = new Intent(context, FinancialListActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("bank", (Serializable) ada.getDataList().get(position1));
                    context.startActivity(intent);
                });
            }
            // The page must be added to the container here; destroyItem removes the same view when
            // the pager drops it.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

}
