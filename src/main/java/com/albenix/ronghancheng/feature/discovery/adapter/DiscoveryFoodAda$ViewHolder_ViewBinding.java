/*
 * Assigns the image, title and content views of a DiscoveryFoodAda.ViewHolder from its item view,
 * and sets them back to null in unbind. Clearing target on the first unbind makes any second call
 * throw IllegalStateException.
 */
package com.albenix.ronghancheng.feature.discovery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DiscoveryFoodAda$ViewHolder_ViewBinding implements Unbinder {
  private DiscoveryFoodAda.ViewHolder target;

  public DiscoveryFoodAda$ViewHolder_ViewBinding(DiscoveryFoodAda.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if the item layout lacks the id or the view there has a
    // different type.
    target.ivFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'ivFood'", RoundedImageView.class);
    target.tvFoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_title, "field 'tvFoodTitle'", TextView.class);
    target.tvFoodContent = Utils.findRequiredViewAsType(source, R.id.tv_food_content, "field 'tvFoodContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryFoodAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFood = null;
    target.tvFoodTitle = null;
    target.tvFoodContent = null;
  }
}
