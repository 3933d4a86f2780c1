// Stand-in for datepickerlibrary's MyRecyclerView (not served by any registry): a plain androidx RecyclerView.
package com.atuan.datepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
