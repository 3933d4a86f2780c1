/*
 * Connects the home page fragment to its views and routes their clicks back to it. The constructor
 * looks up each view by id in the source view, casts it to the expected class and stores it in the
 * fragment's field. Eleven of those views are also kept in this class's own fields and given a
 * DebouncingOnClickListener that forwards to the fragment's onViewClicked. unbind undoes both
 * steps: it clears the fragment's fields, detaches every listener and drops the kept views. It
 * works only once per constructor call, because the first call sets target to null and a second
 * call then throws.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.widget.AutoVerticalScrollTextView;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private HomePageFragment target;

  /**
   * The clickable views are held in these fields only so unbind can remove their listeners later;
   * the fragment's own fields are cleared separately.
   */
  private View view7f0802c0;

  private View view7f080356;

  private View view7f08029b;

  private View view7f0800d8;

  private View view7f0800d9;

  private View view7f0800da;

  private View view7f080268;

  private View view7f080271;

  private View view7f0802a6;

  private View view7f080876;

  private View view7f080871;

  /**
   * source must contain every id listed below. Utils.findRequiredView fails with the quoted field
   * description when an id is absent, so removing or renaming one of these views in the layout
   * breaks binding here rather than at first use.
   */
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: find it, cast it into the fragment field, keep it in the
    // matching field here, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view7f0802c0 = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven clickable views call the same onViewClicked and pass the clicked view, so the
        // fragment has to tell them apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and cast; findRequiredViewAsType fails if the
    // view found is not of the given class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.servicesLayout = Utils.findRequiredViewAsType(source, R.id.services_layout, "field 'servicesLayout'", AutoLinearLayout.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", AutoVerticalScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = Utils.castView(view, R.id.ll_news, "field 'llNews'", AutoLinearLayout.class);
    view7f080356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_light_festival, "field 'ivLightFestival' and method 'onViewClicked'");
    target.ivLightFestival = Utils.castView(view, R.id.iv_light_festival, "field 'ivLightFestival'", ImageView.class);
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewDiscount = Utils.findRequiredViewAsType(source, R.id.imageViewDiscount, "field 'imageViewDiscount'", ImageView.class);
    target.ivTravel1 = Utils.findRequiredViewAsType(source, R.id.iv_travel1, "field 'ivTravel1'", ImageView.class);
    target.tvTravel1 = Utils.findRequiredViewAsType(source, R.id.tv_travel1, "field 'tvTravel1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view_travel1, "field 'cardViewTravel1' and method 'onViewClicked'");
    target.cardViewTravel1 = Utils.castView(view, R.id.card_view_travel1, "field 'cardViewTravel1'", CardView.class);
    view7f0800d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTravel2 = Utils.findRequiredViewAsType(source, R.id.iv_travel2, "field 'ivTravel2'", ImageView.class);
    target.tvTravel2 = Utils.findRequiredViewAsType(source, R.id.tv_travel2, "field 'tvTravel2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view_travel2, "field 'cardViewTravel2' and method 'onViewClicked'");
    target.cardViewTravel2 = Utils.castView(view, R.id.card_view_travel2, "field 'cardViewTravel2'", CardView.class);
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTravel3 = Utils.findRequiredViewAsType(source, R.id.tv_travel3, "field 'tvTravel3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view_travel3, "field 'cardViewTravel3' and method 'onViewClicked'");
    target.cardViewTravel3 = Utils.castView(view, R.id.card_view_travel3, "field 'cardViewTravel3'", CardView.class);
    view7f0800da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTravel3 = Utils.findRequiredViewAsType(source, R.id.iv_travel3, "field 'ivTravel3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_bus, "field 'ivBus' and method 'onViewClicked'");
    target.ivBus = Utils.castView(view, R.id.iv_bus, "field 'ivBus'", ImageView.class);
    view7f080268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coach, "field 'ivCoach' and method 'onViewClicked'");
    target.ivCoach = Utils.castView(view, R.id.iv_coach, "field 'ivCoach'", ImageView.class);
    view7f080271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_online_car, "field 'ivOnlineCar' and method 'onViewClicked'");
    target.ivOnlineCar = Utils.castView(view, R.id.iv_online_car, "field 'ivOnlineCar'", ImageView.class);
    view7f0802a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", LinearLayout.class);
    target.hotelGroup = Utils.findRequiredViewAsType(source, R.id.hotelGroup, "field 'hotelGroup'", LinearLayout.class);
    target.ivWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon, "field 'ivWeatherIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.viewTravel, "field 'viewTravel' and method 'onViewClicked'");
    target.viewTravel = Utils.castView(view, R.id.viewTravel, "field 'viewTravel'", AutoRelativeLayout.class);
    view7f080876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewHotel, "field 'viewHotel' and method 'onViewClicked'");
    target.viewHotel = Utils.castView(view, R.id.viewHotel, "field 'viewHotel'", AutoRelativeLayout.class);
    view7f080871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in a fixed order: the guard, then the fragment's fields, then the listeners and the
   * kept views.
   */
  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // This check runs before anything else, so a second call throws here instead of calling
    // setOnClickListener on kept views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment holds no references to these views, so it can outlive them without
    // keeping them in memory.
    target.ivScan = null;
    target.banner = null;
    target.servicesLayout = null;
    target.tvNews = null;
    target.llNews = null;
    target.tvWeather = null;
    target.ivLightFestival = null;
    target.imageViewDiscount = null;
    target.ivTravel1 = null;
    target.tvTravel1 = null;
    target.cardViewTravel1 = null;
    target.ivTravel2 = null;
    target.tvTravel2 = null;
    target.cardViewTravel2 = null;
    target.tvTravel3 = null;
    target.cardViewTravel3 = null;
    target.ivTravel3 = null;
    target.ivBus = null;
    target.ivCoach = null;
    target.ivOnlineCar = null;
    target.delete = null;
    target.ivDiscount = null;
    target.hotelGroup = null;
    target.ivWeatherIcon = null;
    target.viewTravel = null;
    target.viewHotel = null;

    // Each listener is an inner class that captures target, so a view would still point back to
    // the fragment until its listener is removed. The kept view is dropped only after its listener
    // is gone.
    view7f0802c0.setOnClickListener(null);
    view7f0802c0 = null;
    view7f080356.setOnClickListener(null);
    view7f080356 = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
    view7f0800d8.setOnClickListener(null);
    view7f0800d8 = null;
    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f080271.setOnClickListener(null);
    view7f080271 = null;
    view7f0802a6.setOnClickListener(null);
    view7f0802a6 = null;
    view7f080876.setOnClickListener(null);
    view7f080876 = null;
    view7f080871.setOnClickListener(null);
    view7f080871 = null;
  }
}
