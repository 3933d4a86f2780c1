/*
 * Feeds a vertical scrolling banner with order entries, each showing a customer avatar and a
 * description. The banner gets a fresh row view from getView and fills it for one item through
 * setItem. The avatar is loaded only when an Activity has been set through setActivity and is
 * neither finishing nor destroyed. Otherwise an error is logged and only the text is filled.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.market.bean.GroupBuyBannerBean;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupBuyVerticalBannerAda extends BaseBannerAdapter<GroupBuyBannerBean.OrdersBean> {

    /**
     * Host for Glide requests. It stays null until setActivity is called, and while it is null no
     * avatar is loaded.
     */
    private Activity mActivity;

    public Activity getActivity() {
        return mActivity;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public GroupBuyVerticalBannerAda(List<GroupBuyBannerBean.OrdersBean> list){
        super(list);
    }
    @Override
    public View getView(VerticalBannerView parent) {
        // Inflated with no parent, so the row's root layout params are not resolved against a
        // parent here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_vertical_banner, null);
    }

    @Override
    public void setItem(View view, GroupBuyBannerBean.OrdersBean bean) {
        CircleImageView civPhoto = view.findViewById(R.id.civ_photo);
        TextView tvContent = view.findViewById(R.id.tv_content);

        // The avatar request is skipped while the host is missing, finishing or destroyed. When a
        // load does run and fails, error() shows the default photo instead.
        if(mActivity!=null&&!mActivity.isFinishing()&& !mActivity.isDestroyed()){
            Glide.with(mActivity)
                    .load(bean.getCustomerAvatar())
                    .centerCrop()
                    .error(R.mipmap.ic_default_photo)
                    .into(civPhoto);
        }else{
            Log.e("GroupBuyBanner", "mActivityIsFinish");
        }


        tvContent.setText(bean.getDescription());
    }
}
