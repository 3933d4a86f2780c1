/*
 * Binds the views of a TwoBusTripFragment layout into the fragment's fields. Clicks on five of
 * those views go to the fragment's single onViewClicked(View) handler: the query button, the
 * location button, the origin and destination map-select icons and the bus-route icon. The
 * constructor does every lookup against the given root view and also keeps each clickable view in
 * its own field. unbind later nulls every fragment field and detaches those listeners. Binding and
 * unbinding pair one-to-one, because unbind clears the target and throws if it is called a second
 * time.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TwoBusTripFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TwoBusTripFragment target;

  /**
   * The clickable views are held here as well as on the fragment, so unbind can still remove their
   * listeners after the fragment fields are nulled.
   */
  private View view7f080547;

  private View view7f0803af;

  private View view7f080485;

  private View view7f080165;

  private View view7f08026a;

  /**
   * source is the root view of the fragment's layout, and every id below must exist in it.
   * findRequiredView and findRequiredViewAsType throw when a view is absent, naming the field
   * given in the description string.
   */
  public TwoBusTripFragment_ViewBinding(final TwoBusTripFragment target, View source) {
    this.target = target;

    View view;
    target.originEdit = Utils.findRequiredViewAsType(source, R.id.origin_edit, "field 'originEdit'", EditText.class);
    target.destinationEdit = Utils.findRequiredViewAsType(source, R.id.destination_edit, "field 'destinationEdit'", EditText.class);
    // A view that is both a field and a click target is found untyped first so it can be stored
    // for listener removal. It is then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.query_btn, "field 'queryBtn' and method 'onViewClicked'");
    target.queryBtn = Utils.castView(view, R.id.query_btn, "field 'queryBtn'", TextView.class);
    view7f080547 = view;
    // DebouncingOnClickListener drops rapid repeated clicks. The handler receives the clicked view
    // and can dispatch on its id, so all five listeners share one fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.location_btn, "field 'locationBtn' and method 'onViewClicked'");
    target.locationBtn = Utils.castView(view, R.id.location_btn, "field 'locationBtn'", ImageView.class);
    view7f0803af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.origin_map_address_select, "field 'originMapAddressSelect' and method 'onViewClicked'");
    target.originMapAddressSelect = Utils.castView(view, R.id.origin_map_address_select, "field 'originMapAddressSelect'", ImageView.class);
    view7f080485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.destination_map_address_select, "field 'destinationMapAddressSelect' and method 'onViewClicked'");
    target.destinationMapAddressSelect = Utils.castView(view, R.id.destination_map_address_select, "field 'destinationMapAddressSelect'", ImageView.class);
    view7f080165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.searchPoiList = Utils.findRequiredViewAsType(source, R.id.search_poi_list, "field 'searchPoiList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_bus_route, "field 'ivBusRoute' and method 'onViewClicked'");
    target.ivBusRoute = Utils.castView(view, R.id.iv_bus_route, "field 'ivBusRoute'", ImageView.class);
    view7f08026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The six radio buttons, their group and the enclosing layout are bound only as fields. No
    // listener is attached here.
    target.rbBusLineAll = Utils.findRequiredViewAsType(source, R.id.rb_bus_line_all, "field 'rbBusLineAll'", RadioButton.class);
    target.rbBusLine101 = Utils.findRequiredViewAsType(source, R.id.rb_bus_line101, "field 'rbBusLine101'", RadioButton.class);
    target.rbBusLine102 = Utils.findRequiredViewAsType(source, R.id.rb_bus_line102, "field 'rbBusLine102'", RadioButton.class);
    target.rbBusLine103 = Utils.findRequiredViewAsType(source, R.id.rb_bus_line103, "field 'rbBusLine103'", RadioButton.class);
    target.rbBusLine104 = Utils.findRequiredViewAsType(source, R.id.rb_bus_line104, "field 'rbBusLine104'", RadioButton.class);
    target.rbBusLine105 = Utils.findRequiredViewAsType(source, R.id.rb_bus_line105, "field 'rbBusLine105'", RadioButton.class);
    target.rgBusLine = Utils.findRequiredViewAsType(source, R.id.rg_bus_line, "field 'rgBusLine'", RadioGroup.class);
    target.rlBusLine = Utils.findRequiredViewAsType(source, R.id.rl_bus_line, "field 'rlBusLine'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    TwoBusTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references into the view tree that was bound in the
    // constructor.
    target.originEdit = null;
    target.destinationEdit = null;
    target.queryBtn = null;
    target.recyclerView = null;
    target.locationBtn = null;
    target.originMapAddressSelect = null;
    target.destinationMapAddressSelect = null;
    target.searchPoiList = null;
    target.ivBusRoute = null;
    target.rbBusLineAll = null;
    target.rbBusLine101 = null;
    target.rbBusLine102 = null;
    target.rbBusLine103 = null;
    target.rbBusLine104 = null;
    target.rbBusLine105 = null;
    target.rgBusLine = null;
    target.rlBusLine = null;

    // The listeners capture the fragment, so they are removed from the stored views. Without this,
    // those views would keep the fragment reachable.
    view7f080547.setOnClickListener(null);
    view7f080547 = null;
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f080485.setOnClickListener(null);
    view7f080485 = null;
    view7f080165.setOnClickListener(null);
    view7f080165 = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
  }
}
