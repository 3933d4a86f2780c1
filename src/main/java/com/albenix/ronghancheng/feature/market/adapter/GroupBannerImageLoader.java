/*
 * Loads banner pages: createImageView inflates item_group_banner without a parent, and
 * displayImage finds iv_banner inside that view and loads the url's string form into it through
 * GlideUtil.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoaderInterface;

public class GroupBannerImageLoader implements ImageLoaderInterface {

    @Override
    public void displayImage(Context context, Object url, View imageView) {
        RoundedImageView iv_banner = imageView.findViewById(R.id.iv_banner);
        // toString lets any url object through, provided it is not null.
        GlideUtil.loadRectangleImage(context,url.toString(),iv_banner);
    }

    @Override
    public View createImageView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_group_banner, null);
    }
}
