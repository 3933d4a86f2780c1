/*
 * Wires up the views of HotelActivity. The constructor finds thirteen views by id, casts each one
 * to its field type and stores it on the activity. Six of them, the back button, location, price,
 * nearby, sort and history record views, get a click listener that forwards to the single
 * target.onViewClicked, which has to tell them apart by the view it receives. unbind nulls the
 * fields and detaches those listeners, and it may run only once.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.albenix.ronghancheng.R;

public class HotelActivity_ViewBinding implements Unbinder {
  private HotelActivity target;

  /**
   * Each of these fields holds a clickable view only so unbind can remove its listener:
   * view7f09a48c is the back button, view7f0989cb the location text, view7f0923ea the price row,
   * view7f093046 the nearby row, view7f0943ea the sort row and view7f09d362 the history record.
   */
  private View view7f09a48c;

  private View view7f0923ea;

  private View view7f093046;

  private View view7f0943ea;

  private View view7f0989cb;

  private View view7f09d362;

  public HotelActivity_ViewBinding(HotelActivity target) {
    // With no source given, lookups run over the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HotelActivity_ViewBinding(final HotelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f09a48c = view;
    // DebouncingOnClickListener filters quick repeated clicks. Each listener holds on to target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    view7f0989cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without any listener, so their clicks reach nothing here.
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", AutoLinearLayout.class);
    view7f0923ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nearby, "field 'llNearby' and method 'onViewClicked'");
    target.llNearby = Utils.castView(view, R.id.ll_nearby, "field 'llNearby'", AutoLinearLayout.class);
    view7f093046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nearbyText = Utils.findRequiredViewAsType(source, R.id.nearby_text, "field 'nearbyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", AutoLinearLayout.class);
    view7f0943ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sortText = Utils.findRequiredViewAsType(source, R.id.sort_text, "field 'sortText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.history_record, "field 'historyRecord' and method 'onViewClicked'");
    target.historyRecord = Utils.castView(view, R.id.history_record, "field 'historyRecord'", TextView.class);
    view7f09d362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotelActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.location = null;
    target.ivLocation = null;
    target.searchEdit = null;
    target.llPrice = null;
    target.priceText = null;
    target.llNearby = null;
    target.nearbyText = null;
    target.llSort = null;
    target.sortText = null;
    target.historyRecord = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    // The listeners are removed through this object's own references, which are untouched by
    // nulling the activity's fields above.
    view7f09a48c.setOnClickListener(null);
    view7f09a48c = null;
    view7f0923ea.setOnClickListener(null);
    view7f0923ea = null;
    view7f093046.setOnClickListener(null);
    view7f093046 = null;
    view7f0943ea.setOnClickListener(null);
    view7f0943ea = null;
    view7f0989cb.setOnClickListener(null);
    view7f0989cb = null;
    view7f09d362.setOnClickListener(null);
    view7f09d362 = null;
  }
}
