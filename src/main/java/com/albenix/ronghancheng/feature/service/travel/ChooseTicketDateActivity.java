/*
 * Receives the current choice and the product's sale-date list through extras. It builds one grid
 * item per sale date, starting from the third entry, and marks the item whose date equals the
 * incoming choice. A tap clears every flag, selects that item and makes it the pending choice in
 * ticketDateBean; commit posts that value and closes the screen. initDates reads both extras, so
 * they must already be set when initViewAndData runs.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.atuan.datepickerlibrary.CalendarUtil;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.travel.adapter.TicketChooseDateAda;
import com.albenix.ronghancheng.feature.service.travel.bean.TicketDateBean;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lists sale dates in a 4-column grid and allows one to be selected. The choice is posted on
 * EventBus with EVENT_CHOOSE_TICKET_DATE.
 */
public class ChooseTicketDateActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Starts as the "bean" extra and is replaced on each tap. Commit posts this value even if no
     * item was tapped.
     */
    private TicketDateBean ticketDateBean;
    private ProductDetailBean.ProductsBean productsBean;
    private TicketChooseDateAda ada;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_ticket_date;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        ticketDateBean = (TicketDateBean) extras.getSerializable("bean");
        productsBean = (ProductDetailBean.ProductsBean) extras.getSerializable("dates");

    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        UltimateBarX.addStatusBarTopPadding(toolbar);
        ToolbarHelper.init(this, "选择日期", R.mipmap.ic_back_black, v -> {
            finish();
        });

        recycle.setLayoutManager(new GridLayoutManager(this, 4));
        ada = new TicketChooseDateAda();
        recycle.setAdapter(ada);
        // Clearing all flags before setting one keeps at most one item selected, and
        // notifyDataSetChanged redraws both the old and the new item.
        ada.setOnItemOnListener((view, position) -> {
            for (TicketDateBean bean : ada.getDataList()) {
                bean.setSelect(false);
            }
            ada.getDataList().get(position).setSelect(true);
            ticketDateBean = ada.getDataList().get(position);
            ada.notifyDataSetChanged();
        });
        initDates();
        tvCommit.setOnClickListener(v -> {
            EventCenter eventCenter = new EventCenter(Contact.EVENT_CHOOSE_TICKET_DATE, ticketDateBean);
            EventBus.getDefault().post(eventCenter);
            finish();
        });
    }

    private void initDates() {
        List<TicketDateBean> dates = new ArrayList<>();
        // Indexes 0 and 1 are skipped, so a list of five sale dates yields three grid items.
        for (int i = 0; i < productsBean.getDateSaleInfos().size(); i++) {
            if (i <= 1)
                continue;
            TicketDateBean ticketDateBean = new TicketDateBean();
            ticketDateBean.setDate(productsBean.getDateSaleInfos().get(i).getSaleDate());
            String week = CalendarUtil.getWeekByFormat(productsBean.getDateSaleInfos().get(i).getSaleDate());
            // The sale date is split on "-" and needs at least three parts. Parts 1 and 2 become
            // the shown "month-day", followed by "周" and the weekday that CalendarUtil derives
            // from the same date.
            ticketDateBean.setDateContent(productsBean.getDateSaleInfos().get(i).getSaleDate().split("-")[1] + "-" + productsBean.getDateSaleInfos().get(i).getSaleDate().split("-")[2] + " 周" + week);
            // Matching by date string keeps the previous choice highlighted when the grid is
            // rebuilt.
            if (this.ticketDateBean.getDate().equals(ticketDateBean.getDate()))
                ticketDateBean.setSelect(true);
            else
                ticketDateBean.setSelect(false);
            dates.add(ticketDateBean);
        }
        ada.resetItems(dates);
    }

    /**
     * 获取指定年月的天数
     */
    public static int MaxDayFromDay_OF_MONTH(int year, int month) {
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.clear();
        aCalendar.set(Calendar.YEAR, year);
        aCalendar.set(Calendar.MONTH, month - 1);
        return aCalendar.getActualMaximum(Calendar.DATE);
    }
}
