/*
 * Connects the card's seven view fields to their views by id, and clears them again. Each lookup
 * uses ButterKnife's findRequiredViewAsType, which throws an exception naming the field when the
 * id is absent or the view has another type. unbind nulls the target reference before clearing the
 * fields, so the bindings can be released only once.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class TravelTicketItemView_ViewBinding implements Unbinder {
  private TravelTicketItemView target;

  public TravelTicketItemView_ViewBinding(TravelTicketItemView target) {
    // The view itself is used as the source in which the ids are looked up.
    this(target, target);
  }

  public TravelTicketItemView_ViewBinding(TravelTicketItemView target, View source) {
    this.target = target;

    target.scenicName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'scenicName'", TextView.class);
    target.credits = Utils.findRequiredViewAsType(source, R.id.credits, "field 'credits'", TextView.class);
    target.scenicDescription = Utils.findRequiredViewAsType(source, R.id.scenic_description, "field 'scenicDescription'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.creditsExchangeHint = Utils.findRequiredViewAsType(source, R.id.credits_exchange_hint, "field 'creditsExchangeHint'", TextView.class);
    target.scenicRemark = Utils.findRequiredViewAsType(source, R.id.scenic_remark, "field 'scenicRemark'", TextView.class);
    target.scenicImg = Utils.findRequiredViewAsType(source, R.id.scenic_img, "field 'scenicImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TravelTicketItemView target = this.target;
    // A second call to unbind fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scenicName = null;
    target.credits = null;
    target.scenicDescription = null;
    target.price = null;
    target.creditsExchangeHint = null;
    target.scenicRemark = null;
    target.scenicImg = null;
  }
}
