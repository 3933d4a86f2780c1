/*
 * Binds the six view fields of an AddContractPersonActivity in ButterKnife style. The constructor
 * looks up each required view by id under the source and assigns it, and unbind sets every field
 * back to null. The one-argument constructor searches the activity window's decor view, so the
 * content view must already be set. No click listeners are attached here; the activity sets the
 * confirm button's listener itself.
 */
package com.albenix.ronghancheng.feature.mine.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class AddContractPersonActivity_ViewBinding implements Unbinder {
    private AddContractPersonActivity target;

    public AddContractPersonActivity_ViewBinding(AddContractPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddContractPersonActivity_ViewBinding(AddContractPersonActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        AddContractPersonActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etName = null;
        target.etIdcard = null;
        target.etPhone = null;
        target.cbProtocol = null;
        target.tvConfirm = null;
    }
}
