/*
 * Supplies banner pages for room images. createImageView inflates item_room_detail_banner as a
 * standalone view. displayImage then finds iv_banner inside the view it is given and loads the
 * object o into it with Glide. The view passed to displayImage must therefore come from
 * createImageView, or the iv_banner lookup fails.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoaderInterface;

public class RoomBannerImageLoader implements ImageLoaderInterface {
    @Override
    public void displayImage(Context context, Object o, View view) {
        RoundedImageView imageView = view.findViewById(R.id.iv_banner);
        Glide.with(context).load(o).into(imageView);
    }

    @Override
    public View createImageView(Context context) {
        // With a null root, the layout's own root layout params are not applied.
        return LayoutInflater.from(context).inflate(R.layout.item_room_detail_banner,null);
    }
}
