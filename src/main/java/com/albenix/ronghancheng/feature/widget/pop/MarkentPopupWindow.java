/*
 * Shows an ad as a full-screen popup that displays the image of the first ad item. Tapping the
 * image opens that item's link through RouteUtil and closes the popup. Tapping the image or the
 * backdrop also clears isShowPop, so later showPopupWindow calls do nothing. The delete icon only
 * closes the popup, so it can be shown again. The ad must have at least one item and the context
 * must be an Activity.
 */
package com.albenix.ronghancheng.feature.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.albenix.gangwantechlibrary.util.ImageLoader;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.RouteUtil;
import com.albenix.ronghancheng.feature.common.AdBean;
import com.albenix.ronghancheng.feature.common.AdItem;

public class MarkentPopupWindow {
    private PopupWindow mPopupWindow;
    private Context context;
    private AdBean adBean;
    /**
     * Stays true until the user taps the image or the backdrop; once false, showPopupWindow
     * returns without showing.
     */
    private boolean isShowPop = true;

    public MarkentPopupWindow(Context context, AdBean adBean) {
        this.context = context;
        this.adBean = adBean;
    }

    private void initPopupWindowView() {

        View customView = LayoutInflater.from(context).inflate(R.layout.pop_market_layout, null);
        ImageView popMarketImg = customView.findViewById(R.id.popMarketImg);
        View popMarketImgLayout = customView.findViewById(R.id.popMarketImgLayout);

        // Only item 0 is used here and in the image click handler, so an empty item list throws at
        // get(0).
        ImageLoader.loadImage(context, adBean.getItems().get(0).getImage(), popMarketImg);
        customView.findViewById(R.id.popMarketDelImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });
        popMarketImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdItem item = adBean.getItems().get(0);
                RouteUtil.startAct(context,item.getLinkType(),item.getLinkUrl(),item.getParameters());
                closePopupWindow();
                isShowPop=false;
            }
        });
        // Clicks on the root view, meaning any area that child views do not consume, count as
        // dismissing the ad for good.
        customView.setOnClickListener(v -> {
            closePopupWindow();
            isShowPop=false;
        });
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setOutsideTouchable(true);
        // Disabling clipping lets the full-screen window extend past the screen bounds, for
        // example under the status bar.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Skipped entirely once isShowPop is false; otherwise it toggles like the other popups,
     * dismissing if already showing or rebuilding the view and showing it.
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
     * Requires that showPopupWindow has already built mPopupWindow.
     */
    public void closePopupWindow() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


}
