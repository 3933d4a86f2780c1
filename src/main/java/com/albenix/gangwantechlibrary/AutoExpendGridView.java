package com.albenix.gangwantechlibrary;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same grid as component.AutoExpendGridView, under the name the layouts use.
 */
public class AutoExpendGridView extends com.albenix.gangwantechlibrary.component.AutoExpendGridView {

    public AutoExpendGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
