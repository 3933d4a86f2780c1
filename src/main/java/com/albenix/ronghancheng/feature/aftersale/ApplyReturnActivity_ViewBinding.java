/*
 * Connects each @BindView field of ApplyReturnActivity to its view and later releases them.
 * Construction looks up all twenty views under a root view, by default the activity window's decor
 * view, and stores them on the activity. unbind clears them again and may run only once per
 * instance.
 */
package com.albenix.ronghancheng.feature.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ApplyReturnActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private ApplyReturnActivity target;

  public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyReturnActivity_ViewBinding(ApplyReturnActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the given type, so a missing id or
    // another view class fails here while the screen is being set up, with the quoted field name
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCut = Utils.findRequiredViewAsType(source, R.id.iv_cut, "field 'ivCut'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.recyclePhoto = Utils.findRequiredViewAsType(source, R.id.recycle_photo, "field 'recyclePhoto'", RecyclerView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvQua = Utils.findRequiredViewAsType(source, R.id.tv_qua, "field 'tvQua'", TextView.class);
    target.llReturnAmount = Utils.findRequiredViewAsType(source, R.id.ll_return_amount, "field 'llReturnAmount'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'tvReturnAmount'", TextView.class);
    target.tvAddrAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_address, "field 'tvAddrAddress'", TextView.class);
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrPhone = Utils.findRequiredViewAsType(source, R.id.tv_addr_phone, "field 'tvAddrPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyReturnActivity target = this.target;
    // A second unbind call finds target null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views after
    // unbinding.
    target.toolbar = null;
    target.tvTitle = null;
    target.rivPhoto = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tvCount = null;
    target.ivCut = null;
    target.ivAdd = null;
    target.recyclePhoto = null;
    target.tvCommit = null;
    target.tvQua = null;
    target.llReturnAmount = null;
    target.tvReason = null;
    target.etReason = null;
    target.llAddress = null;
    target.tvReturnAmount = null;
    target.tvAddrAddress = null;
    target.tvAddrName = null;
    target.tvAddrPhone = null;
  }
}
