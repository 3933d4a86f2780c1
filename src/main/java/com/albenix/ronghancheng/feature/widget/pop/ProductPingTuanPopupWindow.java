/*
 * Shows a product's group points in a full-screen popup anchored to the bottom of the activity
 * window. The list is drawn by a ProductPingTuanAdapter set up with the activity type given at
 * construction, list mode on and time display off. The only control is a close icon. Each show
 * rebuilds the view from the stored list, and the context must be an Activity.
 */
package com.albenix.ronghancheng.feature.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.adapter.ProductPingTuanAdapter;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;

import java.util.List;

public class ProductPingTuanPopupWindow {
    private PopupWindow mPopupWindow;
    private Context context;
    private List<ProductDetailBean.GroupPoint> groupPoints;
    /**
     * Gates showPopupWindow; it starts true and nothing in this class changes it.
     */
    private boolean isShowPop = true;
    private  int activityType;

    public ProductPingTuanPopupWindow(Context context, List<ProductDetailBean.GroupPoint> groupPoints, int activityType) {
        this.context = context;
        this.groupPoints = groupPoints;
        this.activityType = activityType;
    }

    private void initPopupWindowView() {

        View customView = LayoutInflater.from(context).inflate(R.layout.pop_product_pingtuan_layout, null);
        RecyclerView recyclerView = customView.findViewById(R.id.popProductPTRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The same activityType passed to the constructor configures the adapter, which then gets
        // the group points list as given, without a copy.
        ProductPingTuanAdapter adapter = new ProductPingTuanAdapter(context, activityType);
        adapter.isList(true);
        adapter.setData(groupPoints);
        adapter.isShowTime(false);
        recyclerView.setAdapter(adapter);

        customView.findViewById(R.id.popProductPTDel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });

        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // With clipping disabled, the full-screen window may extend beyond the screen bounds, such
        // as under the status bar.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * When isShowPop holds, this call dismisses the popup if it is showing. Otherwise it rebuilds
     * the view and shows it at the bottom of the decor view. Exceptions are swallowed only on
     * shows after the first.
     */
    public void showPopupWindow() {
        if (isShowPop) {
            if (mPopupWindow != null) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    try {
                        initPopupWindowView();
                        mPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                    } catch (Exception e) {

                    }
                }
            } else {
                initPopupWindowView();
                mPopupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Requires a prior showPopupWindow, since mPopupWindow is used without a null check.
     */
    public void closePopupWindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


}
