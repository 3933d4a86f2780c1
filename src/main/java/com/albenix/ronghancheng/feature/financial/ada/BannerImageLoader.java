/*
 * Image loader the Banner widget calls for each slide: the image is centre-cropped to fill the
 * view and loaded by Glide from the given path.
 */
package com.albenix.ronghancheng.feature.financial.ada;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 金融超市轮播图加载器
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
