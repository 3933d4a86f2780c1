// Stand-in for SimpleRatingBar's BaseRatingBar (older 2-argument callback, not served by any registry): a row of stars
// showing the rating; when touchable, a tapped star sets the rating and the listener is told.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private static final int FILLED = 0xFFFFB300;
    private static final int EMPTY = 0xFFDDDDDD;

    private int numStars = 5;
    private float rating;
    private boolean touchable = true;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        build();
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        build();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(numStars, rating));
        show();
        if (listener != null) {
            listener.onRatingChange(this, this.rating);
        }
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void build() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final int stars = i + 1;
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setTextSize(20);
            star.setPadding(2, 0, 2, 0);
            star.setOnClickListener(v -> {
                if (touchable) {
                    setRating(stars);
                }
            });
            addView(star);
        }
        show();
    }

    private void show() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i + 0.5f <= rating ? FILLED : EMPTY);
        }
    }
}
