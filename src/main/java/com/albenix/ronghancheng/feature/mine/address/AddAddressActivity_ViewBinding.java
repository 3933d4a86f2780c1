/*
 * Binds AddAddressActivity's annotated fields to views under a root and routes clicks on the
 * street row and the area row to onclickView. The constructor looks up each required view and
 * assigns it to the target's field. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears every bound field and both listeners. It can run only
 * once, and a second call throws IllegalStateException.
 */
package com.albenix.ronghancheng.feature.mine.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View llStreetView;

  private View addAddrAreaView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has a
    // different type; the text names the field for that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    target.svaeLayout = Utils.findRequiredViewAsType(source, R.id.svaeLayout, "field 'svaeLayout'", QMUILinearLayout.class);
    target.delLayout = Utils.findRequiredViewAsType(source, R.id.delLayout, "field 'delLayout'", QMUILinearLayout.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    // ll_street is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ll_street, "field 'llStreet' and method 'onclickView'");
    target.llStreet = Utils.castView(view, R.id.ll_street, "field 'llStreet'", LinearLayout.class);
    llStreetView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickView(p0);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // addAddrArea is bound only for its click, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.addAddrArea, "method 'onclickView'");
    addAddrAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // target is cleared first, so a repeat call hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvCity = null;
    target.etAddress = null;
    target.cbDefault = null;
    target.svaeLayout = null;
    target.delLayout = null;
    target.tvStreet = null;
    target.llStreet = null;
    target.ivBanner = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    llStreetView.setOnClickListener(null);
    llStreetView = null;
    addAddrAreaView.setOnClickListener(null);
    addAddrAreaView = null;
  }
}
