// Stand-in for TimelineView's Utils (not served by any registry): dp to pixels.
package com.github.timelineview;

import android.content.Context;

public class Utils {
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
