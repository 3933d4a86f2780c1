/*
 * Links PoiAda.ViewHolder's fields to their views through ButterKnife. The constructor looks the
 * views up, and unbind() clears them again.
 */
package com.albenix.ronghancheng.feature.mine.address.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class PoiAda$ViewHolder_ViewBinding implements Unbinder {
  private PoiAda.ViewHolder target;

  public PoiAda$ViewHolder_ViewBinding(PoiAda.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from source or the view is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PoiAda.ViewHolder target = this.target;
    // A second unbind() call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
  }
}
