/*
 * Connects the ten view fields of a room-list row holder to the views of an inflated row, and
 * empties them again on unbind. The constructor looks up each id inside source and casts it to the
 * declared type. unbind works once per binding: it clears the stored holder first, so a second
 * call finds null and throws.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewRoomAda$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private NewRoomAda.ViewHolder target;

  /**
   * Each lookup searches only within source, so every id must exist in the row layout with a
   * matching view type, or ButterKnife's helper fails here.
   */
  public NewRoomAda$ViewHolder_ViewBinding(NewRoomAda.ViewHolder target, View source) {
    this.target = target;

    target.ivRoom = Utils.findRequiredViewAsType(source, R.id.iv_room, "field 'ivRoom'", RoundedImageView.class);
    target.tvRoomTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tvRoomTitle'", TextView.class);
    target.tvRoomStar = Utils.findRequiredViewAsType(source, R.id.tv_room_star, "field 'tvRoomStar'", TextView.class);
    target.tvRoomContent = Utils.findRequiredViewAsType(source, R.id.tv_room_content, "field 'tvRoomContent'", TextView.class);
    target.tvSaleInfo = Utils.findRequiredViewAsType(source, R.id.tv_sale_info, "field 'tvSaleInfo'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvNewcomer = Utils.findRequiredViewAsType(source, R.id.tv_newcomer, "field 'tvNewcomer'", TextView.class);
    target.tvRoomPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_price, "field 'tvRoomPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.cvBooking = Utils.findRequiredViewAsType(source, R.id.cv_booking, "field 'cvBooking'", CardView.class);
  }

  @Override
  public void unbind() {
    NewRoomAda.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise quietly null an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRoom = null;
    target.tvRoomTitle = null;
    target.tvRoomStar = null;
    target.tvRoomContent = null;
    target.tvSaleInfo = null;
    target.tvGift = null;
    target.tvNewcomer = null;
    target.tvRoomPrice = null;
    target.tvOriginPrice = null;
    target.cvBooking = null;
  }
}
