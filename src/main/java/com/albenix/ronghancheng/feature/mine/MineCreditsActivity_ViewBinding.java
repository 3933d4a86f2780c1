/*
 * Binds MineCreditsActivity's two text fields by id and attaches a click listener to btn_back that
 * calls onViewClicked. unbind reverses all of this once. The one-argument constructor searches
 * from the window's decor view, so the whole activity view tree is searched.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MineCreditsActivity_ViewBinding implements Unbinder {
    private MineCreditsActivity target;

    /**
     * The back button is kept here only so unbind can remove its listener.
     */
    private View view7f0800bc;

    public MineCreditsActivity_ViewBinding(MineCreditsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineCreditsActivity_ViewBinding(final MineCreditsActivity target, View source) {
        this.target = target;

        View view;
        target.credits = Utils.findRequiredViewAsType(source, R.id.credits, "field 'credits'", TextView.class);
        target.signInDays = Utils.findRequiredViewAsType(source, R.id.sign_in_days, "field 'signInDays'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view7f0800bc = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, so quick double taps on
        // back do not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MineCreditsActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.credits = null;
        target.signInDays = null;

        // Removing the listener drops the button's reference to the anonymous listener, which
        // holds the activity.
        view7f0800bc.setOnClickListener(null);
        view7f0800bc = null;
    }
}
