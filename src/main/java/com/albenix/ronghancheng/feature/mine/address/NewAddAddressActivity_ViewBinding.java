/*
 * Binds each view field of NewAddAddressActivity to its view in the layout by id and clears those
 * fields again on unbind. The one-argument constructor looks views up in the activity's window
 * decor view, the two-argument one in any given root view. Binding has to run after the activity's
 * content view is set, because each lookup is required: a missing id or a view of the wrong class
 * throws, using the quoted field description in the message.
 */
package com.albenix.ronghancheng.feature.mine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.albenix.ronghancheng.R;

public class NewAddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private NewAddAddressActivity target;

  public NewAddAddressActivity_ViewBinding(NewAddAddressActivity target) {
    // The decor view is the window's root, so every view in the content layout is found under it.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddAddressActivity_ViewBinding(NewAddAddressActivity target, View source) {
    this.target = target;

    // Each lookup casts the found view to the field's declared class, so a layout change to a
    // different widget type fails here rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.recyclePoi = Utils.findRequiredViewAsType(source, R.id.recycle_poi, "field 'recyclePoi'", RecyclerView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.recycleSearch = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'recycleSearch'", RecyclerView.class);
    target.tvNoSearch = Utils.findRequiredViewAsType(source, R.id.tv_no_search, "field 'tvNoSearch'", TextView.class);
    target.llSearchData = Utils.findRequiredViewAsType(source, R.id.ll_search_data, "field 'llSearchData'", LinearLayout.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.tvUpdateSelect = Utils.findRequiredViewAsType(source, R.id.tv_update_select, "field 'tvUpdateSelect'", TextView.class);
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    target.etDetailAddr = Utils.findRequiredViewAsType(source, R.id.et_detail_addr, "field 'etDetailAddr'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSaveAddr = Utils.findRequiredViewAsType(source, R.id.tv_save_addr, "field 'tvSaveAddr'", TextView.class);
    target.llEditAddress = Utils.findRequiredViewAsType(source, R.id.ll_edit_address, "field 'llEditAddress'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tvLocal'", TextView.class);
    target.llNoPoi = Utils.findRequiredViewAsType(source, R.id.ll_no_poi, "field 'llNoPoi'", LinearLayout.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llSelectInfo = Utils.findRequiredViewAsType(source, R.id.ll_select_info, "field 'llSelectInfo'", LinearLayout.class);
    target.flLocal = Utils.findRequiredViewAsType(source, R.id.fl_local, "field 'flLocal'", FrameLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewAddAddressActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer refers to the activity
    // once unbind returns.
    this.target = null;

    // Every bound field is set to null, so the activity keeps no references to its views after
    // unbinding.
    target.toolbar = null;
    target.mapView = null;
    target.recyclePoi = null;
    target.llResult = null;
    target.recycleSearch = null;
    target.tvNoSearch = null;
    target.llSearchData = null;
    target.tvSelectName = null;
    target.tvSelectAddress = null;
    target.tvUpdateSelect = null;
    target.tvChooseAddress = null;
    target.etDetailAddr = null;
    target.etName = null;
    target.etPhone = null;
    target.tvSaveAddr = null;
    target.llEditAddress = null;
    target.etSearch = null;
    target.tvLocal = null;
    target.llNoPoi = null;
    target.tvCancelSearch = null;
    target.tvCity = null;
    target.llSelectInfo = null;
    target.flLocal = null;
    target.llSearch = null;
  }
}
