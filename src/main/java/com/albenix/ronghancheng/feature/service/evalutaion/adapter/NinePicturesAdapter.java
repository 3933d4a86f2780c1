/*
 * Backs a photo grid from a list of image paths, adding one trailing "add" cell while there is
 * room. addAll fills up to maxCount and refreshes. getCount and getView together decide whether
 * the last position is a photo or the add cell. Tapping a photo removes it from the list right
 * away; tapping the add cell hands its position to the listener, which is expected to call addAll.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.albenix.ronghancheng.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked photos (local paths), followed by an "add" cell while fewer than maxCount
 * are picked. Tapping the add cell calls the listener; tapping a photo removes it.
 */
public class NinePicturesAdapter extends BaseAdapter {

    private final Context mContext;
    private final int maxCount;
    private final OnClickAddListener onClickAddListener;
    /**
     * The display order of the photos; getData returns this live list, so outside changes need
     * notifyDataSetChanged before the grid shows them.
     */
    private final List<String> data = new ArrayList<>();

    public NinePicturesAdapter(Context context, int maxCount, OnClickAddListener onClickAddListener) {
        this.mContext = context;
        this.maxCount = maxCount;
        this.onClickAddListener = onClickAddListener;
    }

    public List<String> getData() {
        return data;
    }

    /**
     * Adds the paths, keeping at most maxCount photos.
     */
    public void addAll(List<String> paths) {
        // Paths beyond the limit are dropped silently in order. With maxCount 9 and 7 present,
        // adding 4 keeps the first 2.
        for (String path : paths) {
            if (data.size() < maxCount) {
                data.add(path);
            }
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        return data.size();
    }

    @Override
    public int getCount() {
        // One extra cell for adding while below the limit. With 3 photos and maxCount 9 there are
        // 4 cells; with 9 photos there are 9 and no add cell.
        return data.size() < maxCount ? data.size() + 1 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it yields null.
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are reused; both branches below set the image and listener, so nothing
        // from a previous binding carries over.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_photo2, parent, false);
        }
        ImageView photo = convertView.findViewById(R.id.img_photo);
        if (position < data.size()) {
            Glide.with(mContext).load(data.get(position)).error(R.drawable.ic_empty_picture).into(photo);
            // The position is captured when the cell is bound; the refresh after removal rebinds
            // every cell, so later taps use their new positions.
            photo.setOnClickListener(v -> {
                data.remove(position);
                notifyDataSetChanged();
            });
        } else {
            photo.setImageResource(R.mipmap.ic_comment_add_photo);
            photo.setOnClickListener(v -> {
                if (onClickAddListener != null) {
                    // The position passed equals the current photo count, as the add cell always
                    // follows the last photo.
                    onClickAddListener.onClickAdd(position);
                }
            });
        }
        return convertView;
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }
}
