/*
 * Wires an AboutRHCActivity's views in ButterKnife style. The constructor finds each required view
 * by id under the source and assigns all eight fields. It also gives the user agreement and
 * privacy policy rows debouncing click listeners that forward to onViewClicked. Those two views
 * are kept in their own fields so that unbind can remove their listeners after it clears the
 * target's fields. The one-argument constructor searches from the activity window's decor view, so
 * the content view must already be set.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class AboutRHCActivity_ViewBinding implements Unbinder {
    private AboutRHCActivity target;

    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    private View viewPrivacyPolicy;
    private View viewUserAgreement;

    public AboutRHCActivity_ViewBinding(AboutRHCActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutRHCActivity_ViewBinding(final AboutRHCActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.llCheckVersion = Utils.findRequiredViewAsType(source, R.id.ll_check_version, "field 'llCheckVersion'", LinearLayout.class);
        // Found first as a plain View so the same instance can take a listener and be kept for
        // unbind; it is then cast for the field.
        view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'onViewClicked'");
        target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
        viewUserAgreement = view;
        // The debouncing listener ignores taps that come before the previous one is handled, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "field 'llPrivacyPolicy' and method 'onViewClicked'");
        target.llPrivacyPolicy = Utils.castView(view, R.id.ll_privacy_policy, "field 'llPrivacyPolicy'", LinearLayout.class);
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llAboutUs = Utils.findRequiredViewAsType(source, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
        target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        AboutRHCActivity target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvVersion = null;
        target.llCheckVersion = null;
        target.llUserAgreement = null;
        target.llPrivacyPolicy = null;
        target.llAboutUs = null;
        target.llHelp = null;
        target.tvBuild = null;

        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
    }
}
