/*
 * Binds the fragment's RecyclerView field to the view with id recycle under a given root, and
 * nulls that field on unbind; unbind works once, since a second call finds no target and throws.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class ShopProductFragment_ViewBinding implements Unbinder {
  private ShopProductFragment target;

  public ShopProductFragment_ViewBinding(ShopProductFragment target, View source) {
    this.target = target;

    // The lookup fails at once, with a message naming field 'recycle', if the root lacks that id
    // or it is not a RecyclerView.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
