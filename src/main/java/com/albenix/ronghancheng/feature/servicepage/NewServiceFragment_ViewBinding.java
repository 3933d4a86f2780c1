/*
 * Binds NewServiceFragment's annotated fields to views found under the given root view and wires
 * the more-service button's click to onViewClicked; unbind undoes both. There is only the
 * two-argument constructor, so the caller must supply the root. findRequiredViewAsType throws if a
 * view is absent or has another type, and findRequiredView throws if the button is absent, so the
 * fragment's layout must contain every id. After unbind, the fragment's view fields are null
 * again.
 */
package com.albenix.ronghancheng.feature.servicepage;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewServiceFragment_ViewBinding implements Unbinder {
  private NewServiceFragment target;

  /**
   * Holds the clicked button so unbind can detach the listener from the same view it was set on.
   */
  private View view7f080401;

  public NewServiceFragment_ViewBinding(final NewServiceFragment target, View source) {
    this.target = target;

    View view;
    target.menusTitleSc = Utils.findRequiredViewAsType(source, R.id.menusTitleSc, "field 'menusTitleSc'", HorizontalScrollView.class);
    target.menusTitleLL = Utils.findRequiredViewAsType(source, R.id.menusTitleLL, "field 'menusTitleLL'", LinearLayout.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tvNews, "field 'tvNews'", VerticalTextview.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.menusContentRv = Utils.findRequiredViewAsType(source, R.id.menusContentRv, "field 'menusContentRv'", RecyclerView.class);
    target.newServiceMiddleFirstImg = Utils.findRequiredViewAsType(source, R.id.newServiceMiddleFirstImg, "field 'newServiceMiddleFirstImg'", ImageView.class);
    target.newServiceMiddleSecondImg = Utils.findRequiredViewAsType(source, R.id.newServiceMiddleSecondImg, "field 'newServiceMiddleSecondImg'", ImageView.class);
    target.newServiceMiddleThreeImg = Utils.findRequiredViewAsType(source, R.id.newServiceMiddleThreeImg, "field 'newServiceMiddleThreeImg'", ImageView.class);
    target.newServiceMiddleFourImg = Utils.findRequiredViewAsType(source, R.id.newServiceMiddleFourImg, "field 'newServiceMiddleFourImg'", ImageView.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", Banner.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.moreService, "method 'onViewClicked'");
    view7f080401 = view;
    // DebouncingOnClickListener ignores repeat clicks delivered in quick succession, so rapid taps
    // start the catalogue screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewServiceFragment target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menusTitleSc = null;
    target.menusTitleLL = null;
    target.tvNews = null;
    target.refresh = null;
    target.menusContentRv = null;
    target.newServiceMiddleFirstImg = null;
    target.newServiceMiddleSecondImg = null;
    target.newServiceMiddleThreeImg = null;
    target.newServiceMiddleFourImg = null;
    target.topBanner = null;
    target.rlTitle = null;

    // Removing the listener drops its reference to the fragment, which the button would otherwise
    // keep alive.
    view7f080401.setOnClickListener(null);
    view7f080401 = null;
  }
}
