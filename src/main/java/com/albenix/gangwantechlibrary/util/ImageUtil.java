/*
 * Glide picture loading and file names cut off paths.
 */
package com.albenix.gangwantechlibrary.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {

    public static void displayImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * The last path segment, e.g. "http://host/apk/app-1.2.apk" gives "app-1.2.apk".
     */
    public static String getImageName(String path) {
        // A path without '/' comes back whole because lastIndexOf gives -1 and the cut starts at
        // 0.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
