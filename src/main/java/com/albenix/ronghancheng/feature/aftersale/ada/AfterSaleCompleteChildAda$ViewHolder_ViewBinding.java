/*
 * Connects the item-row holder of AfterSaleCompleteChildAda to its inflated layout. The
 * constructor looks up each view by resource id in the row and stores it in the matching holder
 * field. unbind clears those fields so the holder drops its view references. The constructor runs
 * before any field is read, and unbind can succeed only once per binding.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AfterSaleCompleteChildAda$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleCompleteChildAda.ViewHolder target;

  public AfterSaleCompleteChildAda$ViewHolder_ViewBinding(AfterSaleCompleteChildAda.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAfterStatus = Utils.findRequiredViewAsType(source, R.id.tv_after_status, "field 'tvAfterStatus'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvUnApply = Utils.findRequiredViewAsType(source, R.id.tv_unApply, "field 'tvUnApply'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    // The divider is stored as a plain View, so no type check is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    AfterSaleCompleteChildAda.ViewHolder target = this.target;
    // A second unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the early check above stops a repeated call.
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
