/*
 * Binds the single tv_tag TextView of a ProductTagAda.ViewHolder, and clears it again in unbind.
 * The target is dropped on unbind, so a second call throws.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ProductTagAda$ViewHolder_ViewBinding implements Unbinder {

  private ProductTagAda.ViewHolder target;

  @UiThread
  public ProductTagAda$ViewHolder_ViewBinding(ProductTagAda.ViewHolder target, View source) {
    this.target = target;

    // This throws if tv_tag is missing from the row or is not a TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTagAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
