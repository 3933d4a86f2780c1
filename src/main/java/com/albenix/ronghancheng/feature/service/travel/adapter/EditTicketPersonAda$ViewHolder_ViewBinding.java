/*
 * Wires the four row views of an EditTicketPersonAda.ViewHolder to the holder's fields by resource
 * id, and clears them again on unbind. The constructor looks up each view in the given source and
 * throws if one is absent or has the wrong type.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class EditTicketPersonAda$ViewHolder_ViewBinding implements Unbinder {
  private EditTicketPersonAda.ViewHolder target;

  public EditTicketPersonAda$ViewHolder_ViewBinding(EditTicketPersonAda.ViewHolder target,
      View source) {
    this.target = target;

    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTicketPersonAda.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChoose = null;
    target.tvName = null;
    target.tvEdit = null;
    target.tvDel = null;
  }
}
