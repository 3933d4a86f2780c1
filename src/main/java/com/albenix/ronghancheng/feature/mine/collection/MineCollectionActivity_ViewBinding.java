/*
 * Binds MineCollectionActivity's toolbar and collectXRV by id, searching the window's decor view
 * when no source view is given. findRequiredViewAsType fails if a view is missing or of the wrong
 * type. unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.albenix.ronghancheng.feature.mine.collection;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhouyou.recyclerview.XRecyclerView;

public class MineCollectionActivity_ViewBinding implements Unbinder {
  private MineCollectionActivity target;

  public MineCollectionActivity_ViewBinding(MineCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineCollectionActivity_ViewBinding(MineCollectionActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collectXRV = Utils.findRequiredViewAsType(source, R.id.collectXRV, "field 'collectXRV'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.collectXRV = null;
  }
}
