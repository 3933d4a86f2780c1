/*
 * Connects a HotelRoomDetailActivity to its layout. The constructor finds each annotated view by
 * id, checks its class and stores it in the activity. It also attaches debounced click listeners
 * to the back and reserve buttons. The back button calls onViewClicked(View) and the reserve
 * button calls the no-argument onViewClicked(), so both overloads must stay. unbind clears the
 * fields and the listeners and throws if it is called a second time.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.youth.banner.Banner;

public class HotelRoomDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already released.
   */
  private HotelRoomDetailActivity target;

  /**
   * Stored views let unbind detach the listeners after the activity's fields have been cleared.
   */
  private View btnBackView;

  private View btnReserveView;

  public HotelRoomDetailActivity_ViewBinding(HotelRoomDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HotelRoomDetailActivity_ViewBinding(final HotelRoomDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the layout lacks this id, and castView
    // throws likewise if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotelImgBanner = Utils.findRequiredViewAsType(source, R.id.hotel_img_banner, "field 'hotelImgBanner'", Banner.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // The reserve button's listener ignores the clicked view and calls the overload that starts
    // the order screen.
    view = Utils.findRequiredView(source, R.id.btn_reserve, "field 'btnReserve' and method 'onViewClicked'");
    target.btnReserve = Utils.castView(view, R.id.btn_reserve, "field 'btnReserve'", ImageView.class);
    btnReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining view is looked up and type-checked in one call and gets no listener.
    target.textViewWifi = Utils.findRequiredViewAsType(source, R.id.textViewWifi, "field 'textViewWifi'", TextView.class);
    target.textViewMediaTechnology = Utils.findRequiredViewAsType(source, R.id.textViewMediaTechnology, "field 'textViewMediaTechnology'", TextView.class);
    target.textViewFacilities = Utils.findRequiredViewAsType(source, R.id.textViewFacilities, "field 'textViewFacilities'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.textViewServicesAndOther = Utils.findRequiredViewAsType(source, R.id.textViewServicesAndOther, "field 'textViewServicesAndOther'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.textViewAddBed = Utils.findRequiredViewAsType(source, R.id.textViewAddBed, "field 'textViewAddBed'", TextView.class);
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.textViewPet = Utils.findRequiredViewAsType(source, R.id.textViewPet, "field 'textViewPet'", TextView.class);
    target.textViewChildPolicy = Utils.findRequiredViewAsType(source, R.id.textViewChildPolicy, "field 'textViewChildPolicy'", TextView.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelRoomDetailActivity target = this.target;
    // A second unbind fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.hotelImgBanner = null;
    target.tvCount = null;
    target.tvPayMoney = null;
    target.btnReserve = null;
    target.textViewWifi = null;
    target.textViewMediaTechnology = null;
    target.textViewFacilities = null;
    target.textView6 = null;
    target.textViewServicesAndOther = null;
    target.textView3 = null;
    target.textViewAddBed = null;
    target.textView8 = null;
    target.textViewPet = null;
    target.textViewChildPolicy = null;
    target.textView7 = null;
    target.textView5 = null;

    // Detaching the listeners stops later taps from calling into an activity whose view fields are
    // now null.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnReserveView.setOnClickListener(null);
    btnReserveView = null;
  }
}
