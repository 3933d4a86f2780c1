/*
 * Connects NewFoodDetailActivity's toolbar, cover image, title, view count and WebView fields to
 * the views of its layout, following ButterKnife's Unbinder contract. The constructor must run
 * after the content view is set. unbind clears the fields once; a second call throws.
 */
package com.albenix.ronghancheng.feature.service.food;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class NewFoodDetailActivity_ViewBinding implements Unbinder {
  private NewFoodDetailActivity target;

  public NewFoodDetailActivity_ViewBinding(NewFoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFoodDetailActivity_ViewBinding(NewFoodDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, so layout
    // mismatches fail at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSeeCount = Utils.findRequiredViewAsType(source, R.id.tv_see_count, "field 'tvSeeCount'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    NewFoodDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any late callback that touches them
    // would see null.
    target.toolbar = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvSeeCount = null;
    target.web = null;
  }
}
