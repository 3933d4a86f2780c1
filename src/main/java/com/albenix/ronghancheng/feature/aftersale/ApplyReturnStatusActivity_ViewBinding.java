/*
 * Connects ApplyReturnStatusActivity to the views of its layout in the ButterKnife way. The
 * constructor finds each view by resource id under a root view and stores it in the matching
 * activity field, and unbind later sets all those fields back to null. The binding is held between
 * the two calls. The views must already be inflated when the constructor runs, and unbind can
 * succeed only once per binding.
 */
package com.albenix.ronghancheng.feature.aftersale;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.aftersale.view.AfterSaleExchangeStatusView;
import com.albenix.ronghancheng.feature.aftersale.view.AfterSaleRefuseStatusView;
import com.albenix.ronghancheng.feature.aftersale.view.AfterSaleReissueStatusView;
import com.albenix.ronghancheng.feature.aftersale.view.AfterSaleReturnStatusView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements Unbinder, so the activity can keep one handle and release every bound view with a
 * single call when it is torn down.
 */
public class ApplyReturnStatusActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind, and its being null is what
   * marks the bindings as cleared.
   */
  private ApplyReturnStatusActivity target;

  public ApplyReturnStatusActivity_ViewBinding(ApplyReturnStatusActivity target) {
    // Searches the window's decor view, which holds whatever was passed to setContentView. This
    // form works only after the activity's content view has been set; before that the lookups
    // below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any inflated view tree that
   * contains all the ids below.
   */
  public ApplyReturnStatusActivity_ViewBinding(ApplyReturnStatusActivity target, View source) {
    this.target = target;

    // Each lookup finds the view with this id under source and casts it to the given class. If the
    // id is missing or the view has another type, ButterKnife throws an IllegalStateException that
    // names the quoted field, so a layout change that drops or retypes any of these ids fails here
    // at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.recyclePost = Utils.findRequiredViewAsType(source, R.id.recycle_post, "field 'recyclePost'", RecyclerView.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddrName = Utils.findRequiredViewAsType(source, R.id.tv_addr_name, "field 'tvAddrName'", TextView.class);
    target.tvAddrPhone = Utils.findRequiredViewAsType(source, R.id.tv_addr_phone, "field 'tvAddrPhone'", TextView.class);
    target.tvAddrAddress = Utils.findRequiredViewAsType(source, R.id.tv_addr_address, "field 'tvAddrAddress'", TextView.class);
    target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cvAddress'", CardView.class);
    target.tvReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'tvReturnAmount'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tvReasonContent'", TextView.class);
    target.cvCommit = Utils.findRequiredViewAsType(source, R.id.cv_commit, "field 'cvCommit'", CardView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // The four status views are bound like plain widgets: this binding only stores the instances,
    // and their own classes decide what they show.
    target.returnStatus = Utils.findRequiredViewAsType(source, R.id.return_status, "field 'returnStatus'", AfterSaleReturnStatusView.class);
    target.exchangeStatus = Utils.findRequiredViewAsType(source, R.id.exchange_status, "field 'exchangeStatus'", AfterSaleExchangeStatusView.class);
    target.reissueStatus = Utils.findRequiredViewAsType(source, R.id.reissue_status, "field 'reissueStatus'", AfterSaleReissueStatusView.class);
    target.llReturnAmount = Utils.findRequiredViewAsType(source, R.id.ll_return_amount, "field 'llReturnAmount'", LinearLayout.class);
    target.tvPersonAddrAddress = Utils.findRequiredViewAsType(source, R.id.tv_person_addr_address, "field 'tvPersonAddrAddress'", TextView.class);
    target.tvPersonAddrName = Utils.findRequiredViewAsType(source, R.id.tv_person_addr_name, "field 'tvPersonAddrName'", TextView.class);
    target.tvPersonAddrPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_addr_phone, "field 'tvPersonAddrPhone'", TextView.class);
    target.llPersonAddr = Utils.findRequiredViewAsType(source, R.id.ll_person_addr, "field 'llPersonAddr'", LinearLayout.class);
    target.tvNoPostPhoto = Utils.findRequiredViewAsType(source, R.id.tv_no_post_photo, "field 'tvNoPostPhoto'", TextView.class);
    // etPost is bound as EditText, so the view with id et_post must be an EditText or a subclass,
    // or the type check fails.
    target.etPost = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'etPost'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.refuseStatus = Utils.findRequiredViewAsType(source, R.id.refuse_status, "field 'refuseStatus'", AfterSaleRefuseStatusView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvPersonReceipt = Utils.findRequiredViewAsType(source, R.id.tv_person_receipt, "field 'tvPersonReceipt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so it can be cleared before the activity's fields are
    // reset.
    ApplyReturnStatusActivity target = this.target;
    // A second call finds target already null and throws, which catches code that releases the
    // same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer points into the old view tree;
    // code that reads these fields after unbind sees null.
    target.toolbar = null;
    target.tvTitle = null;
    target.rivPhoto = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tvCount = null;
    target.recycle = null;
    target.recyclePost = null;
    target.llPost = null;
    target.tvStatus = null;
    target.tvAddrName = null;
    target.tvAddrPhone = null;
    target.tvAddrAddress = null;
    target.cvAddress = null;
    target.tvReturnAmount = null;
    target.tvReason = null;
    target.tvReasonContent = null;
    target.cvCommit = null;
    target.llBtn = null;
    target.returnStatus = null;
    target.exchangeStatus = null;
    target.reissueStatus = null;
    target.llReturnAmount = null;
    target.tvPersonAddrAddress = null;
    target.tvPersonAddrName = null;
    target.tvPersonAddrPhone = null;
    target.llPersonAddr = null;
    target.tvNoPostPhoto = null;
    target.etPost = null;
    target.tvCancel = null;
    target.refuseStatus = null;
    target.tvCall = null;
    target.tvPersonReceipt = null;
  }
}
