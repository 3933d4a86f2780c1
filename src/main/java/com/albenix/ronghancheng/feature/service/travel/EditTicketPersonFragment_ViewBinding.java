/*
 * Connects the fragment's @BindView fields to views in the inflated dialog layout and disconnects
 * them again. The constructor looks up each id under source, checks that the view has the field's
 * type and stores it on the target. A view that is missing or of another type fails with a message
 * that names the field. unbind nulls every field and works only once.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class EditTicketPersonFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind is detected.
     */
    private EditTicketPersonFragment target;

    public EditTicketPersonFragment_ViewBinding(EditTicketPersonFragment target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvAddContract = Utils.findRequiredViewAsType(source, R.id.tv_add_contract, "field 'tvAddContract'", TextView.class);
        target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EditTicketPersonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means the binding no longer holds the fragment, even before
        // each view field is cleared.
        this.target = null;

        target.tvCancel = null;
        target.tvConfirm = null;
        target.recycle = null;
        target.tvAdd = null;
        target.ivEmpty = null;
        target.tvAddContract = null;
        target.llNoContent = null;
        target.llData = null;
    }
}
