/*
 * Binds HotelRoomItemView's annotated fields to the views of its room layout and wires the reserve
 * button to target.onViewClicked. The constructor looks up every view by id in the source and
 * keeps the button in btnReserve. unbind uses that reference to detach the button's listener after
 * clearing the target's fields.
 */
package com.albenix.ronghancheng.feature.service.hotel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class HotelRoomItemView_ViewBinding implements Unbinder {
    private HotelRoomItemView target;

    /**
     * Kept only so unbind can remove the click listener that the constructor installs.
     */
    private View btnReserve;

    public HotelRoomItemView_ViewBinding(HotelRoomItemView target) {
        this(target, target);
    }

    /**
     * target is final so the anonymous listener below can call onViewClicked on it.
     */
    public HotelRoomItemView_ViewBinding(final HotelRoomItemView target, View source) {
        this.target = target;

        target.recommendIcon = Utils.findRequiredViewAsType(source, R.id.recommend_icon, "field 'recommendIcon'", ImageView.class);
        target.roomImg = Utils.findRequiredViewAsType(source, R.id.room_img, "field 'roomImg'", ImageView.class);
        target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
        target.roomDescription = Utils.findRequiredViewAsType(source, R.id.room_description, "field 'roomDescription'", TextView.class);
        target.servicePhone = Utils.findRequiredViewAsType(source, R.id.service_phone, "field 'servicePhone'", TextView.class);
        target.couponHint = Utils.findRequiredViewAsType(source, R.id.coupon_hint, "field 'couponHint'", TextView.class);
        target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
        target.currentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'currentPrice'", TextView.class);
        View view;
        // The description names the method that needs the button, so a layout without btn_reserve
        // fails here with that method in the message.
        view = Utils.findRequiredView(source, R.id.btn_reserve, "method 'onViewClicked'");
        btnReserve = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap does not
        // start two order or login screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HotelRoomItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recommendIcon = null;
        target.roomImg = null;
        target.roomName = null;
        target.roomDescription = null;
        target.servicePhone = null;
        target.couponHint = null;
        target.originalPrice = null;
        target.currentPrice = null;

        // Removing the listener drops the button's reference back to the target through the
        // anonymous class.
        btnReserve.setOnClickListener(null);
        btnReserve = null;
    }
}
