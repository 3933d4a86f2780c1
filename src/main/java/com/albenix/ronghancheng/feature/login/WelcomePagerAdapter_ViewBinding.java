/*
 * Connects a WelcomePagerAdapter's image and text fields to the views with ids iv_image and
 * tv_next found under a given source view. unbind clears those fields and drops the target, and a
 * second call throws.
 */
package com.albenix.ronghancheng.feature.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class WelcomePagerAdapter_ViewBinding implements Unbinder {
    private WelcomePagerAdapter target;

    @UiThread
    public WelcomePagerAdapter_ViewBinding(WelcomePagerAdapter target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomePagerAdapter target = this.target;
        // The null target marks an earlier unbind, so repeated unbinding fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvNext = null;
    }
}
