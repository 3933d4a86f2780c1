/*
 * Supplies image cells for a grid of picture URLs held by the base adapter: getView loads each URL
 * into a cell with Glide, and tapping a cell opens BigImagePagerActivity on the full list at that
 * position.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseAblistViewAdapter;
import com.albenix.ronghancheng.component.util.ViewHolderUtil;
import com.albenix.ronghancheng.component.widget.BigImagePagerActivity;

import java.util.List;

public class TwoNinePicturesAdapter extends BaseAblistViewAdapter<String> {

    private int picturnNum=0;

    public TwoNinePicturesAdapter(Context context,int picturnNum) {
        super(context);
        this.picturnNum = picturnNum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView photo;
        // A recycled cell is reused as is; only a new one is inflated, without attaching, since
        // the grid adds it itself.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_photo2, parent, false);
        photo = (ImageView) ViewHolderUtil.get(convertView, R.id.img_photo);
        String path = getData().get(position);
        // A URL that fails to load shows ic_empty_picture.
        Glide.with(mContext).load(path).error(R.drawable.ic_empty_picture).into(photo);

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting mContext requires the adapter to be built with an Activity context, or a
                // tap throws ClassCastException.
                BigImagePagerActivity.startImagePagerActivity((Activity) mContext,getData(),position);
            }
        });

        return convertView;
    }

    @Override
    public void setData(List<String> data) {
        super.setData(data);
    }
}
