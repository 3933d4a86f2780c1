/*
 * Connects the radio button field of a room-count item view to its layout, and clears it on
 * unbind.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class RoomCountItemView_ViewBinding implements Unbinder {
  private RoomCountItemView target;

  /**
   * The view is its own source, because its layout was inflated into itself.
   */
  public RoomCountItemView_ViewBinding(RoomCountItemView target) {
    this(target, target);
  }

  public RoomCountItemView_ViewBinding(RoomCountItemView target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RoomCountItemView target = this.target;
    // Throws on a second unbind, since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
  }
}
