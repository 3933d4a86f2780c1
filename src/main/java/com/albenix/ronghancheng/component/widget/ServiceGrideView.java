/*
 * Builds a white grid of service entries, each cell showing a service's navigation name and an
 * icon loaded with Glide, and turns a tap on a cell into navigation. The constructor sets layout,
 * padding, column count and background, then installs a BaseListAdapter over the given ServiceInfo
 * list, then registers one item-click listener. That listener takes the tapped ServiceInfo and
 * compares its navigation name, in order, against three string resources and then a chain of
 * literal names. The first match starts an activity through readyGo, switches the home tab bar, or
 * starts BrowserActivity with a bundle of extras. A name that matches nothing falls through to a
 * development-tip message.
 */
package com.albenix.ronghancheng.component.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.AutoExpendGridView;
import com.albenix.gangwantechlibrary.component.adapter.BaseListAdapter;
import com.albenix.gangwantechlibrary.component.adapter.ViewHolderHelper;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.service.BrowserActivity;
import com.albenix.ronghancheng.feature.service.SearchServiceActivity;
import com.albenix.ronghancheng.feature.service.bean.ServiceInfo;
import com.albenix.ronghancheng.feature.service.commodity.CommodityActivity;
import com.albenix.ronghancheng.feature.service.education.EducationActivity;
import com.albenix.ronghancheng.feature.service.farm.PovertyReliefActivity;
import com.albenix.ronghancheng.feature.service.finance.FinanceActivity;
import com.albenix.ronghancheng.feature.service.food.FoodActivity;
import com.albenix.ronghancheng.feature.service.goout.GooutActivity;
import com.albenix.ronghancheng.feature.service.hotel.HotelActivity;
import com.albenix.ronghancheng.feature.service.location.NavigationActivity;
import com.albenix.ronghancheng.feature.service.rescue.RescueActivity;
import com.albenix.ronghancheng.feature.service.travel.TravelReserveTicketActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ServiceGrideView extends AutoExpendGridView {

    private static final int SERVICE_COLUMN_NUM = 5;
    /**
     * Both are 0, so the grid gets no padding on any side and no bottom margin; changing them
     * affects every instance.
     */
    private static final int PADDING           = 0;
    private static final int MARGIN            = 0;
    /**
     * Tab index handed to HomeActivity.homeTabBar when the entry named by R.string.more is tapped.
     */
    private static final int SERVICE_FRAGMENT_INDEX = 2;

    /**
     * Used to resolve string resources, load icons and start activities; startActivity is called
     * on it without FLAG_ACTIVITY_NEW_TASK, so it needs to be an Activity context.
     */
    private Context mContext;
    /**
     * Read at the top of every item click: while false, taps are ignored entirely, including the
     * fallback message.
     */
    private boolean clickable = true;

    /**
     * Items of mServiceInfoList appear in list order, laid out in columnNum columns.
     */
    public ServiceGrideView(Context context, List<ServiceInfo> mServiceInfoList, int columnNum) {
        super(context);
        this.mContext = context;
        // Full-width, content-height params of the AutoLinearLayout type, so the view is meant to
        // be added to a linear parent of that kind.
        AutoLinearLayout.LayoutParams lp = new AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = MARGIN;
        this.setPadding(PADDING, PADDING, PADDING, PADDING);
        this.setLayoutParams(lp);
        this.setNumColumns(columnNum);
        this.setBackgroundColor(Color.WHITE);
        // fillData runs for each bound cell: it writes the navigation name into service_name and
        // has Glide load getNavigationImg into service_icon, so a recycled cell's earlier image
        // request is replaced by the new one.
        this.setAdapter(new BaseListAdapter<ServiceInfo>(context, R.layout.item_service, mServiceInfoList) {
            @Override
            protected void fillData(ViewHolderHelper helper, int position, ServiceInfo serviceInfo) {
                helper.setText(R.id.service_name, serviceInfo.getNavigationName());
                Glide.with(mContext).load(serviceInfo.getNavigationImg()).into((ImageView) helper.getView(R.id.service_icon));
            }
        });
        this.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!clickable) return;
                // The item comes from the adapter by position, so it is the same ServiceInfo that
                // fillData bound for that cell.
                ServiceInfo serviceInfo = (ServiceInfo) parent.getAdapter().getItem(position);
                // Branches are tried top to bottom and the first match wins: the three resource
                // strings are checked before the literal names. Each comparison calls equals on
                // the constant, so a null navigation name matches nothing and ends in the final
                // else. R.string.travel_around and a later literal both open
                // TravelReserveTicketActivity, as do R.string.featured_commodity and another
                // literal for CommodityActivity.
                if (mContext.getString(R.string.travel_around).equals(serviceInfo.getNavigationName())) {
                    readyGo(TravelReserveTicketActivity.class);
                } else if (mContext.getString(R.string.featured_commodity).equals(serviceInfo.getNavigationName())) {
                    readyGo(CommodityActivity.class);
                } else if (mContext.getString(R.string.more).equals(serviceInfo.getNavigationName())) {
                    // Instead of starting an activity, this selects tab SERVICE_FRAGMENT_INDEX on
                    // the static HomeActivity.homeTabBar. HomeActivity must have set that field
                    // first, otherwise this line throws NullPointerException.
                    HomeActivity.homeTabBar.setCurrentSelectedTab(SERVICE_FRAGMENT_INDEX);
                } else if ("出行".equals(serviceInfo.getNavigationName())) {
                    readyGo(GooutActivity.class);
                } else if ("住宿".equals(serviceInfo.getNavigationName())) {
                    readyGo(HotelActivity.class);
                } else if ("旅游".equals(serviceInfo.getNavigationName())) {
                    readyGo(TravelReserveTicketActivity.class);
                } else if ("导航".equals(serviceInfo.getNavigationName())) {
                    readyGo(NavigationActivity.class);
                } else if ("商城".equals(serviceInfo.getNavigationName())) {
                    readyGo(CommodityActivity.class);
                } else if ("扶贫".equals(serviceInfo.getNavigationName())) {
                    readyGo(PovertyReliefActivity.class);
                } else if ("美食".equals(serviceInfo.getNavigationName())) {
                    readyGo(FoodActivity.class);
                } else if ("金融".equals(serviceInfo.getNavigationName())) {
                    readyGo(FinanceActivity.class);
                } else if ("救援".equals(serviceInfo.getNavigationName())) {
                    readyGo(RescueActivity.class);
                } else if ("教育".equals(serviceInfo.getNavigationName())) {
                    readyGo(EducationActivity.class);
                } else if ("查询".equals(serviceInfo.getNavigationName())) {
                    readyGo(SearchServiceActivity.class);
                } else if ("快递查询".equals(serviceInfo.getNavigationName())) {//快递
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form", serviceInfo.getNavigationName());
                    bundle.putInt("type",2);
                    Log.e("123", "onItemClick: " +serviceInfo.getRemarks());
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                } else if ("公积金".equals(serviceInfo.getNavigationName())) {//公积金
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form",serviceInfo.getNavigationName());
                    bundle.putInt("type",3);
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if ("社保查询".equals(serviceInfo.getNavigationName())) {//社保查询
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form",serviceInfo.getNavigationName());
                    bundle.putInt("type",4);
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if ("违章查询".equals(serviceInfo.getNavigationName())) {//违章查询
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form",serviceInfo.getNavigationName());
                    bundle.putInt("type",5);
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if ("公安局".equals(serviceInfo.getNavigationName())) {//公安局
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form",serviceInfo.getNavigationName());
                    bundle.putInt("type",6);
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if ("外卖服务".equals(serviceInfo.getNavigationName())) {//外卖服务
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form",serviceInfo.getNavigationName());
                    bundle.putInt("type",7);
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if ("生鲜配送".equals(serviceInfo.getNavigationName())) {//生鲜配送
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form",serviceInfo.getNavigationName());
                    bundle.putInt("type",8);
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if ("家政服务".equals(serviceInfo.getNavigationName())) {//家政服务
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form",serviceInfo.getNavigationName());
                    bundle.putInt("type",9);
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else if ("人事社保".equals(serviceInfo.getNavigationName())) {//人事社保
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("form",serviceInfo.getNavigationName());
                    // This branch passes 13 rather than continuing the 2 to 9 run of the earlier
                    // branches; the number reaches BrowserActivity unchanged.
                    bundle.putInt("type",13);
                    bundle.putString("remarks", serviceInfo.getRemarks());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }else {
                    showToastShort(R.string.development_tip);
                }
            }
        });
    }

    /**
     * Starts cls with a bare explicit Intent, so the target screen receives no extras from the
     * grid.
     */
    private void readyGo(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        mContext.startActivity(intent);
    }

    /**
     * Passes the string resource id straight to T.show.
     */
    private void showToastShort(int msg) {
        T.show(msg);
    }
}
