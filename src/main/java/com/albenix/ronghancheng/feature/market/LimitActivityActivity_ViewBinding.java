/*
 * Binds the activity's annotated view fields for ButterKnife. Each field is looked up by id in the
 * source view, which is the decor view by default, and cast to its type; unbind sets them back to
 * null.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.widget.BottomCartView;

public class LimitActivityActivity_ViewBinding implements Unbinder {
  private LimitActivityActivity target;

  public LimitActivityActivity_ViewBinding(LimitActivityActivity target) {
    // The window's decor view contains every view of the content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails when an id is missing or has another type; the string names the
   * field in that error.
   */
  public LimitActivityActivity_ViewBinding(LimitActivityActivity target, View source) {
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'commonToolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycler'", RecyclerView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    target.cartView = Utils.findRequiredViewAsType(source, R.id.cart_view, "field 'cartView'", BottomCartView.class);
  }

  @Override
  public void unbind() {
    LimitActivityActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.banner = null;
    target.scroll = null;
    target.tvTitle = null;
    target.recycler = null;
    target.llCart = null;
    target.cartView = null;
  }
}
