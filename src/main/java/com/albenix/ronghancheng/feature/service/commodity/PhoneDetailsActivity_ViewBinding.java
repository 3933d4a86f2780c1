/*
 * Connects PhoneDetailsActivity's nine view fields to its layout. It sends clicks from five of
 * them, back, collection, evaluation, group purchase and share, to the single onViewClicked(View),
 * passing the clicked view so the handler can switch on its id. Each clickable view is also kept
 * in a field of its own so that unbind can detach its listener. unbind then clears every field and
 * marks the binding as used up.
 */
package com.albenix.ronghancheng.feature.service.commodity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.youth.banner.Banner;

public class PhoneDetailsActivity_ViewBinding implements Unbinder {
  private PhoneDetailsActivity target;

  private View btnBackClickView;

  private View btnCollectionClickView;

  private View evaluationClickView;

  private View groupPurchaseClickView;

  private View ibShapeClickView;

  public PhoneDetailsActivity_ViewBinding(PhoneDetailsActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneDetailsActivity_ViewBinding(final PhoneDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView checks the type before the
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    // p0 is the clicked view, passed on so onViewClicked can tell the buttons apart; debouncing
    // drops a quick repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onViewClicked'");
    target.btnCollection = Utils.castView(view, R.id.btn_collection, "field 'btnCollection'", ImageButton.class);
    btnCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.evaluation, "field 'evaluation' and method 'onViewClicked'");
    target.evaluation = Utils.castView(view, R.id.evaluation, "field 'evaluation'", ImageView.class);
    evaluationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.group_purchase, "field 'groupPurchase' and method 'onViewClicked'");
    target.groupPurchase = Utils.castView(view, R.id.group_purchase, "field 'groupPurchase'", ImageView.class);
    groupPurchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_shape, "field 'ibShape' and method 'onViewClicked'");
    target.ibShape = Utils.castView(view, R.id.ib_shape, "field 'ibShape'", ImageButton.class);
    ibShapeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields go back to null, so any use after unbind sees null views.
    target.btnBack = null;
    target.btnCollection = null;
    target.banner = null;
    target.tvPhoneName = null;
    target.tvAddress = null;
    target.evaluation = null;
    target.recyclerView = null;
    target.groupPurchase = null;
    target.ibShape = null;

    // Each stored click view drops its listener, which held the activity, and then the stored
    // reference itself is cleared.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnCollectionClickView.setOnClickListener(null);
    btnCollectionClickView = null;
    evaluationClickView.setOnClickListener(null);
    evaluationClickView = null;
    groupPurchaseClickView.setOnClickListener(null);
    groupPurchaseClickView = null;
    ibShapeClickView.setOnClickListener(null);
    ibShapeClickView = null;
  }
}
