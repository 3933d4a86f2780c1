/*
 * Binds MapAddressSelectItemView's annotated fields by looking up each view id under a source view
 * and assigning it to the target's package-private fields. It also routes taps on the confirm view
 * to the target's onViewClicked. unbind reverses this: it clears the fields, detaches the listener
 * and drops the target. unbind may be called only once.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class MapAddressSelectItemView_ViewBinding implements Unbinder {
  private MapAddressSelectItemView target;

  /**
   * The raw confirm view is kept here so unbind can remove its listener after the target's field
   * has been nulled.
   */
  private View tvConfig;

  public MapAddressSelectItemView_ViewBinding(MapAddressSelectItemView target) {
    // With a single argument, the item view itself is the root searched for child ids.
    this(target, target);
  }

  public MapAddressSelectItemView_ViewBinding(final MapAddressSelectItemView target, View source) {
    this.target = target;

    View view;
    target.locationpoisName = Utils.findRequiredViewAsType(source, R.id.locationpois_name, "field 'locationpoisName'", TextView.class);
    target.locationpoisAddress = Utils.findRequiredViewAsType(source, R.id.locationpois_address, "field 'locationpoisAddress'", TextView.class);
    // findRequiredView throws if the id is absent, and this description names both the field and
    // the method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_config, "field 'tvConfig' and method 'onViewClicked'");
    target.tvConfig = Utils.castView(view, R.id.tv_config, "field 'tvConfig'", TextView.class);
    tvConfig = view;
    // DebouncingOnClickListener drops extra taps that arrive before the current click has been
    // handled, so the activity's result is set once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapAddressSelectItemView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationpoisName = null;
    target.locationpoisAddress = null;
    target.tvConfig = null;

    // Removing the listener also releases the anonymous class's reference to the item view.
    tvConfig.setOnClickListener(null);
    tvConfig = null;
  }
}
