/*
 * Fills the view fields of one AfterSaleChildAda row holder from its item view and clears them
 * again on unbind; the holder's constructor starts this through ButterKnife.bind.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AfterSaleChildAda$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleChildAda.ViewHolder target;

  /**
   * Only the two-argument form exists, because a row holder has no window of its own. Source is
   * the inflated row, and every id below must be present in it with the listed type, or
   * ButterKnife throws an IllegalStateException naming the field.
   */
  public AfterSaleChildAda$ViewHolder_ViewBinding(AfterSaleChildAda.ViewHolder target, View source) {
    this.target = target;

    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAfterStatus = Utils.findRequiredViewAsType(source, R.id.tv_after_status, "field 'tvAfterStatus'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvUnApply = Utils.findRequiredViewAsType(source, R.id.tv_unApply, "field 'tvUnApply'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    // The view field is looked up as a plain View with no type cast, since the adapter only
    // toggles its visibility.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    AfterSaleChildAda.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPhoto = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tvCount = null;
    target.tvAfterStatus = null;
    target.tvApply = null;
    target.tvUnApply = null;
    target.tvReceipt = null;
    target.view = null;
  }
}
