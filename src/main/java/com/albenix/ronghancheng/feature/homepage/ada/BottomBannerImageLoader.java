/*
 * Supplies the bottom banner's pages: createImageView inflates an item_bottom_banner page, and
 * displayImage looks up that page's iv_banner and hands the path to Glide for loading.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * 首页底部轮播图加载器
 * **/
public class BottomBannerImageLoader implements ImageLoaderInterface {

    @Override
    public void displayImage(Context context, Object path, View view) {
        // Relies on the page coming from createImageView, whose layout holds the iv_banner image.
        RoundedImageView imageView = view.findViewById(R.id.iv_banner);
        Glide.with(context).load(path).into(imageView);
    }

    @Override
    public View createImageView(Context context) {
        // Inflated without a parent, so root layout params from the layout file are not applied
        // here.
        return LayoutInflater.from(context).inflate(R.layout.item_bottom_banner, null);
    }
}
