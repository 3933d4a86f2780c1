/*
 * Binds the notice fragment's close icon, web view and title from a root view the caller passes
 * in, and clears them on unbind. Unlike the activity bindings it has no decor-view constructor, so
 * the fragment's own inflated view must be supplied.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.tencent.smtt.sdk.WebView;

public class TicketBookingNoticeFragment_ViewBinding implements Unbinder {
    private TicketBookingNoticeFragment target;

    public TicketBookingNoticeFragment_ViewBinding(TicketBookingNoticeFragment target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The expected type is the com.tencent.smtt.sdk WebView, not android.webkit's, so the
        // layout must declare that class.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketBookingNoticeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.web = null;
        target.tvTitle = null;
    }
}
