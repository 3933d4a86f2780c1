/*
 * ButterKnife binding for TicketQrcodeFragment. The constructor finds the QR image view under the
 * given root view and assigns it, and unbind clears it; ButterKnife.bind in the fragment creates
 * this object.
 */
package com.albenix.ronghancheng.feature.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class TicketQrcodeFragment_ViewBinding implements Unbinder {
  private TicketQrcodeFragment target;

  public TicketQrcodeFragment_ViewBinding(TicketQrcodeFragment target, View source) {
    this.target = target;

    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    TicketQrcodeFragment target = this.target;
    // Guards against a double unbind; the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
  }
}
