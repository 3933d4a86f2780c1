/*
 * Fills the fragment's view fields by looking up each id under the given root view and casting it
 * to the expected widget type, then clears them again on unbind. findRequiredViewAsType fails at
 * bind time when an id is missing or has the wrong type, instead of leaving a null field to fail
 * later.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class AddTicketPersonFragment_ViewBinding implements Unbinder {
  private AddTicketPersonFragment target;

  @UiThread
  public AddTicketPersonFragment_ViewBinding(AddTicketPersonFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  /**
   * Can run only once: the target reference is nulled first, so a second call throws
   * IllegalStateException. All seven view fields are then set to null so the fragment no longer
   * holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddTicketPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.etName = null;
    target.etIdcard = null;
    target.etPhone = null;
    target.cbProtocol = null;
    target.tvConfirm = null;
  }
}
