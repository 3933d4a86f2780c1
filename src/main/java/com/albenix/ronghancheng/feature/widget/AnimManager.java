/*
 * startAnim adds a temporary ImageView over the activity's content view and loads the image into
 * it with Glide. A ValueAnimator then moves it along a quadratic curve while it shrinks to half
 * size, and removes it at the end. The Builder gathers the activity, the two views, the listener,
 * the image address and the module, and build passes them to the private constructor, where they
 * become final. Nothing is checked until startAnim runs. Each call makes its own image and
 * animator, so several flights can overlap.
 */
package com.albenix.ronghancheng.feature.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 加入购物车动画: a round copy of the product image flies in an arc from startView to endView
 * over the activity's content, then is removed. The listener hears the start and the end.
 */
public class AnimManager {

    /**
     * Size and shape of the flying image. BIG_CIRCLE is a 50dp circle.
     */
    public enum AnimModule {
        BIG_CIRCLE
    }

    /**
     * Both callbacks receive the manager that ran the flight. setAnimBegin comes when the animator
     * starts, and setAnimEnd comes after the flying image has been removed.
     */
    public interface AnimListener {
        void setAnimBegin(AnimManager animManager);

        void setAnimEnd(AnimManager animManager);
    }

    /**
     * The flight time in milliseconds, the same for every flight.
     */
    private static final long DURATION = 800;

    private final Activity activity;
    private final AnimModule animModule;
    private final View startView;
    private final View endView;
    private final AnimListener listener;
    private final String imageUrl;

    private AnimManager(Builder builder) {
        this.activity = builder.activity;
        this.animModule = builder.animModule;
        this.startView = builder.startView;
        this.endView = builder.endView;
        this.listener = builder.listener;
        this.imageUrl = builder.imageUrl;
    }

    public void startAnim() {
        // If any check fails, the method returns before the listener is involved, so neither
        // callback fires for that call.
        if (activity == null || activity.isFinishing() || startView == null || endView == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // This is 50dp converted to pixels and truncated: with a density of 3.0 the image is 150
        // by 150 px.
        int size = (int) (50 * activity.getResources().getDisplayMetrics().density);
        ImageView flying = new ImageView(activity);
        flying.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The params are FrameLayout ones because the content view is a FrameLayout.
        content.addView(flying, new FrameLayout.LayoutParams(size, size));
        RequestOptions options = animModule == AnimModule.BIG_CIRCLE ? RequestOptions.circleCropTransform() : new RequestOptions();
        Glide.with(activity).load(imageUrl).apply(options).into(flying);

        int[] parent = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        content.getLocationInWindow(parent);
        startView.getLocationInWindow(start);
        endView.getLocationInWindow(end);
        // Window coordinates minus the content's own offset give content coordinates, and the last
        // term centres the image on the view. Example: startView at (100, 900) sized 200 by 100,
        // content at (0, 75), size 150 gives startX = 100 + 25 = 125 and startY = 825 - 25 = 800.
        // Positions and sizes are read only once, so both views must already be laid out, and
        // later movement is ignored.
        final float startX = start[0] - parent[0] + (startView.getWidth() - size) / 2f;
        final float startY = start[1] - parent[1] + (startView.getHeight() - size) / 2f;
        final float endX = end[0] - parent[0] + (endView.getWidth() - size) / 2f;
        final float endY = end[1] - parent[1] + (endView.getHeight() - size) / 2f;
        // The control point sits above the higher of the two ends, so the path bends upward.
        final float controlX = (startX + endX) / 2f;
        final float controlY = Math.min(startY, endY) - size * 2;

        // t runs from 0 to 1, and the AccelerateInterpolator makes it slow at first and faster
        // toward the end.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // This is the quadratic Bezier formula. With start (125, 800), end (525, 100) and
            // control (325, -200), t = 0.5 gives x = 0.25*125 + 0.5*325 + 0.25*525 = 325 and y =
            // 200 - 100 + 25 = 125.
            flying.setX(u * u * startX + 2 * u * t * controlX + t * t * endX);
            flying.setY(u * u * startY + 2 * u * t * controlY + t * t * endY);
            // Scale falls from 1 to 0.5 around the default centre pivot, so the shrinking image
            // stays centred on the curve.
            float scale = 1 - 0.5f * t;
            flying.setScaleX(scale);
            flying.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.setAnimBegin(AnimManager.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The image is removed before setAnimEnd is called, so the listener already sees
                // the content without it.
                content.removeView(flying);
                if (listener != null) {
                    listener.setAnimEnd(AnimManager.this);
                }
            }
        });
        animator.start();
    }

    public static class Builder {
        private Activity activity;
        /**
         * Defaults to BIG_CIRCLE, which applies a circle-crop transform to the loaded image.
         */
        private AnimModule animModule = AnimModule.BIG_CIRCLE;
        private View startView;
        private View endView;
        private AnimListener listener;
        private String imageUrl;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder animModule(AnimModule animModule) {
            this.animModule = animModule;
            return this;
        }

        public Builder startView(View startView) {
            this.startView = startView;
            return this;
        }

        public Builder endView(View endView) {
            this.endView = endView;
            return this;
        }

        public Builder listener(AnimListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * No field is validated here: a missing activity or view only makes startAnim return
         * early.
         */
        public AnimManager build() {
            return new AnimManager(this);
        }
    }
}
