/*
 * A text switcher whose two alternating TextViews come from the factory set in the constructor.
 * next() installs translate animations that stay in place for every later text change, not just
 * the following one.
 */
package com.albenix.ronghancheng.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * A news ticker: next() makes the following setText slide in from below while the old text
 * slides out at the top.
 */
public class AutoVerticalScrollTextView extends TextSwitcher {

    private static final long DURATION = 400;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called by the switcher for each child it needs.
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setMaxLines(4);
            return textView;
        });
    }

    /**
     * Sets the slide animations for the next text change.
     */
    public void next() {
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height: the new text moves from 1 (one height
        // below) to 0, and the old text from 0 to -1 (one height above), each over 400 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }
}
