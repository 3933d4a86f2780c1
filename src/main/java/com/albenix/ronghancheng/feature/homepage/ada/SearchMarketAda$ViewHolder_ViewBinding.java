/*
 * Looks up the six views of a SearchMarketAda.ViewHolder row by id and assigns them to the holder:
 * the product image, title, description, price text, coupon layout and main layout. unbind sets
 * all six back to null, and a second call throws.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class SearchMarketAda$ViewHolder_ViewBinding implements Unbinder {
  private SearchMarketAda.ViewHolder target;

  @UiThread
  public SearchMarketAda$ViewHolder_ViewBinding(SearchMarketAda.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists in the row and that the view has the stated
    // class. If a widget type in item_market changes, the class named here and the field type in
    // the holder must change with it.
    target.itemMarketImg = Utils.findRequiredViewAsType(source, R.id.itemMarketImg, "field 'itemMarketImg'", QMUIRadiusImageView.class);
    target.itemMarketTitle = Utils.findRequiredViewAsType(source, R.id.itemMarketTitle, "field 'itemMarketTitle'", TextView.class);
    target.itemMarketDesc = Utils.findRequiredViewAsType(source, R.id.itemMarketDesc, "field 'itemMarketDesc'", TextView.class);
    target.itemMarketPrice = Utils.findRequiredViewAsType(source, R.id.itemMarketPrice, "field 'itemMarketPrice'", TextView.class);
    target.itemMarketCoupon = Utils.findRequiredViewAsType(source, R.id.itemMarketCoupon, "field 'itemMarketCoupon'", QMUILinearLayout.class);
    target.itemMarketMainLayout = Utils.findRequiredViewAsType(source, R.id.itemMarketMainLayout, "field 'itemMarketMainLayout'", QMUILinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchMarketAda.ViewHolder target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMarketImg = null;
    target.itemMarketTitle = null;
    target.itemMarketDesc = null;
    target.itemMarketPrice = null;
    target.itemMarketCoupon = null;
    target.itemMarketMainLayout = null;
  }
}
