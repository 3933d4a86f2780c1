// Stand-in for ImageViewer's ImageLoader interface (not served by any registry): shows one picture in an ImageView.
package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data);
}
