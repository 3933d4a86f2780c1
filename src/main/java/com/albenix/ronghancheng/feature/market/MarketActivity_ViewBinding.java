/*
 * Binds MarketActivity's list, toolbar, search box and cart badge views by id, and routes clicks
 * on the back and cart views to onViewClicked through debounced listeners. unbind nulls those
 * fields and detaches both listeners, and a second call throws.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zhouyou.recyclerview.XRecyclerView;

public class MarketActivity_ViewBinding implements Unbinder {
  private MarketActivity target;

  private View marketToolBackView;

  private View marketToolCartLayoutView;

  public MarketActivity_ViewBinding(MarketActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when its id is missing or the view has a
   * different type.
   */
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    target.marketXRV = Utils.findRequiredViewAsType(source, R.id.marketXRV, "field 'marketXRV'", XRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.marketSearch = Utils.findRequiredViewAsType(source, R.id.marketSearch, "field 'marketSearch'", EditText.class);
    target.cartNumTvLayout = Utils.findRequiredViewAsType(source, R.id.cartNumTvLayout, "field 'cartNumTvLayout'", QMUILinearLayout.class);
    target.cartNumTv = Utils.findRequiredViewAsType(source, R.id.cartNumTv, "field 'cartNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.marketToolBack, "method 'onViewClicked'");
    // Saved so unbind can detach this listener, because the activity has no field for the back
    // view.
    marketToolBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.marketToolCartLayout, "method 'onViewClicked'");
    marketToolCartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MarketActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes any later unbind call throw above.
    this.target = null;

    target.marketXRV = null;
    target.toolbar = null;
    target.marketSearch = null;
    target.cartNumTvLayout = null;
    target.cartNumTv = null;

    marketToolBackView.setOnClickListener(null);
    marketToolBackView = null;
    marketToolCartLayoutView.setOnClickListener(null);
    marketToolCartLayoutView = null;
  }
}
