/*
 * Fills MineCouponFragment's three view fields by id from a root view, and sets them back to null
 * on unbind. Each lookup is required, so a layout missing one of these ids makes binding fail at
 * once rather than leaving a null field.
 */
package com.albenix.ronghancheng.feature.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCouponFragment_ViewBinding implements Unbinder {
    private MineCouponFragment target;

    public MineCouponFragment_ViewBinding(MineCouponFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvEmptyHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MineCouponFragment target = this.target;
        // unbind nulls target on its first call, so a second call throws here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding the old view tree after its view is
        // gone.
        target.recyclerView = null;
        target.tvEmptyHint = null;
        target.refreshLayout = null;
    }
}
