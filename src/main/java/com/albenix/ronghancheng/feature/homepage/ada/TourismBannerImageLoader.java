/*
 * Supplies pages for the tourism banner. createImageView inflates the page layout, and
 * displayImage loads the given path into the rounded image inside it, so displayImage expects a
 * view built by createImageView.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoaderInterface;

public class TourismBannerImageLoader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, Object path, View imageView) {
        RoundedImageView ivBanner = imageView.findViewById(R.id.iv_banner);
        GlideUtil.loadRectangleImage(context, path.toString(), ivBanner);

    }

    @Override
    public View createImageView(Context context) {
        // With a null root, the layout params declared on the layout's root element are not
        // applied.
        return LayoutInflater.from(context).inflate(R.layout.layout_tourism_banner, null);
    }
}
