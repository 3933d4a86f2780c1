/*
 * Wires the four fields of NewFoodAda.ViewHolder (cover image, title, view count and content) to
 * views looked up by id inside the row view, and clears them on unbind.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewFoodAda$ViewHolder_ViewBinding implements Unbinder {
  private NewFoodAda.ViewHolder target;

  @UiThread
  public NewFoodAda$ViewHolder_ViewBinding(NewFoodAda.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row or the view is not of the
    // given class, and the quoted field name goes into that error message.
    target.ivFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'ivFood'", RoundedImageView.class);
    target.tvFoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_food_title, "field 'tvFoodTitle'", TextView.class);
    target.tvFoodSeeCount = Utils.findRequiredViewAsType(source, R.id.tv_food_see_count, "field 'tvFoodSeeCount'", TextView.class);
    target.tvFoodContent = Utils.findRequiredViewAsType(source, R.id.tv_food_content, "field 'tvFoodContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFoodAda.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFood = null;
    target.tvFoodTitle = null;
    target.tvFoodSeeCount = null;
    target.tvFoodContent = null;
  }
}
