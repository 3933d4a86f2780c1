/*
 * Binds the image, title and price views of a ProductTuiJianAdapter.VH row to the holder by
 * resource id, and nulls them in unbind. The constructor needs every id to be present with a
 * matching type. unbind clears the target first, so the binding can be released only once.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ProductTuiJianAdapter$VH_ViewBinding implements Unbinder {

  private ProductTuiJianAdapter.VH target;

  @UiThread
  public ProductTuiJianAdapter$VH_ViewBinding(ProductTuiJianAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has a different class.
    target.itemProductRecommendPrice = Utils.findRequiredViewAsType(source, R.id.itemProductRecommendPrice, "field 'itemProductRecommendPrice'", TextView.class);
    target.itemProductRecommendTitle = Utils.findRequiredViewAsType(source, R.id.itemProductRecommendTitle, "field 'itemProductRecommendTitle'", TextView.class);
    target.itemProductRecommendImg = Utils.findRequiredViewAsType(source, R.id.itemProductRecommendImg, "field 'itemProductRecommendImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductTuiJianAdapter.VH target = this.target;
    // A second unbind call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemProductRecommendPrice = null;
    target.itemProductRecommendTitle = null;
    target.itemProductRecommendImg = null;
  }
}
