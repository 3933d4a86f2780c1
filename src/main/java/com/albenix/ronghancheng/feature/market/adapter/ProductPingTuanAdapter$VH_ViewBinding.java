/*
 * Binds the six child views of a ProductPingTuanAdapter.VH row to the holder's fields by resource
 * id, and unbinds them again. The constructor looks each view up in the inflated row and stores it
 * on the holder. unbind nulls the same fields and drops the target, so each binding can be
 * released once.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ProductPingTuanAdapter$VH_ViewBinding implements Unbinder {

  private ProductPingTuanAdapter.VH target;

  @UiThread
  public ProductPingTuanAdapter$VH_ViewBinding(ProductPingTuanAdapter.VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.itemProductPingTuanGo = Utils.findRequiredViewAsType(source, R.id.itemProductPingTuanGo, "field 'itemProductPingTuanGo'", QMUIRoundButton.class);
    target.itemProductPingTuanTime = Utils.findRequiredViewAsType(source, R.id.itemProductPingTuanTime, "field 'itemProductPingTuanTime'", TextView.class);
    target.itemProductPingTuanDesc = Utils.findRequiredViewAsType(source, R.id.itemProductPingTuanDesc, "field 'itemProductPingTuanDesc'", TextView.class);
    target.itemProductPingTuanName = Utils.findRequiredViewAsType(source, R.id.itemProductPingTuanName, "field 'itemProductPingTuanName'", TextView.class);
    // The divider is kept as a plain View, so it is looked up with no type cast.
    target.itemPingTuanLine = Utils.findRequiredView(source, R.id.itemPingTuanLine, "field 'itemPingTuanLine'");
    target.itemProductPingTuanAvaterLayout = Utils.findRequiredViewAsType(source, R.id.itemProductPingTuanAvaterLayout, "field 'itemProductPingTuanAvaterLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProductPingTuanAdapter.VH target = this.target;
    // The target is read and then cleared before its fields, so a second unbind call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProductPingTuanGo = null;
    target.itemProductPingTuanTime = null;
    target.itemProductPingTuanDesc = null;
    target.itemProductPingTuanName = null;
    target.itemPingTuanLine = null;
    target.itemProductPingTuanAvaterLayout = null;
  }
}
