/*
 * Supplies banner pages for the youth banner library. createImageView inflates
 * layout_shop_top_banner, and displayImage finds iv_banner inside the given view and loads path
 * into it through GlideUtil as a rectangle image.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoaderInterface;

public class ShopTopBannerImageLoader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, Object path, View view) {
        // The given view must contain iv_banner, as the one from createImageView does. The path
        // must be non-null because toString is called on it.
        RoundedImageView ivBanner = view.findViewById(R.id.iv_banner);
        GlideUtil.loadRectangleImage(context,path.toString(),ivBanner);

    }

    @Override
    public View createImageView(Context context) {
        // With a null parent, the root's layout params are not resolved against any container.
        return LayoutInflater.from(context).inflate(R.layout.layout_shop_top_banner, null);
    }
}
