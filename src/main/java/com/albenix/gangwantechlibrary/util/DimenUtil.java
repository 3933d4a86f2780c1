package com.albenix.gangwantechlibrary.util;

import android.content.Context;

public class DimenUtil {

    /**
     * Density-independent pixels to pixels on this screen, rounded.
     */
    public static int Dp2Px(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
