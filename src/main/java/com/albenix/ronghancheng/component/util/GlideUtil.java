package com.albenix.ronghancheng.component.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.albenix.ronghancheng.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Image loading of the list rows and banners. The "Default" forms show the empty-picture image
 * while loading and when the load fails; user photos fall back to the default avatar.
 */
public class GlideUtil {

    /**
     * False when the context is an Activity that is already closing, where Glide may not start a
     * load.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void loadSquareImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).transform(new CenterCrop()).into(imageView);
    }

    public static void loadSquareDefaultImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).transform(new CenterCrop())
                .placeholder(R.drawable.ic_empty_picture)
                .error(R.drawable.ic_empty_picture)
                .into(imageView);
    }

    public static void loadRectangleImage(Context context, String url, ImageView imageView) {
        loadSquareImage(context, url, imageView);
    }

    public static void loadRectangleDefaultImage(Context context, String url, ImageView imageView) {
        loadSquareDefaultImage(context, url, imageView);
    }

    public static void loadUserPhoto(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url)
                .placeholder(R.mipmap.ic_default_photo)
                .error(R.mipmap.ic_default_photo)
                .into(imageView);
    }
}
