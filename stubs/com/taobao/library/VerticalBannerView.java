// Stand-in for VerticalBannerView (not served by any registry): shows its adapter's items one at a time, moving up to
// the next every few seconds between start() and stop().
package com.taobao.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class VerticalBannerView extends FrameLayout {
    private static final long GAP = 4000;
    private static final long ANIM = 500;

    private BaseBannerAdapter adapter;
    private View current;
    private int position;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running || adapter == null || adapter.getCount() < 2) {
                return;
            }
            position = (position + 1) % adapter.getCount();
            View view = adapter.getView(VerticalBannerView.this);
            adapter.bind(view, position);
            View old = current;
            current = view;
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(ANIM);
            view.startAnimation(in);
            if (old != null) {
                removeView(old);
            }
            postDelayed(this, GAP);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        current = null;
        position = 0;
        if (adapter != null && adapter.getCount() > 0) {
            current = adapter.getView(this);
            adapter.bind(current, 0);
            addView(current, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void start() {
        removeCallbacks(next);
        running = true;
        postDelayed(next, GAP);
    }

    public void stop() {
        running = false;
        removeCallbacks(next);
    }
}
