/*
 * Connects a HeaderFoodAda row holder to its views: the constructor fills the circular image and
 * title fields from the row, and unbind clears both fields and the held holder.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeaderFoodAda$ViewHolder_ViewBinding implements Unbinder {
  private HeaderFoodAda.ViewHolder target;

  public HeaderFoodAda$ViewHolder_ViewBinding(HeaderFoodAda.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.civHeaderFood = Utils.findRequiredViewAsType(source, R.id.civ_header_food, "field 'civHeaderFood'", CircleImageView.class);
    target.tvHeaderFoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_food_title, "field 'tvHeaderFoodTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderFoodAda.ViewHolder target = this.target;
    // target is cleared before the fields, so any second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHeaderFood = null;
    target.tvHeaderFoodTitle = null;
  }
}
