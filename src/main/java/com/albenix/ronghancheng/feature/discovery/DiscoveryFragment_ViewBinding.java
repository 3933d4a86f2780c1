/*
 * Binds the views of a report form with a map into a DiscoveryFragment. The constructor looks up
 * 17 views by id, casts each into a fragment field, and gives eight of them a click listener that
 * forwards to the fragment's single onViewClicked. Those eight views are also kept here so unbind
 * can detach their listeners. unbind is meant to run once after construction: it nulls the
 * fragment's fields, clears the listeners and drops its own references, and a second call throws.
 */
package com.albenix.ronghancheng.feature.discovery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.baidu.mapapi.map.TextureMapView;
import com.zhy.autolayout.AutoLinearLayout;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and then uses that null to tell that the bindings
   * were already cleared.
   */
  private DiscoveryFragment target;

  /**
   * These eight fields each hold a view that was given a listener, kept only so unbind can remove
   * it; the constructor sets them and unbind nulls them.
   */
  private View viewAddPictureBtn;

  private View viewTypeLayout;

  private View viewSubmitBtn;

  private View viewReportRecord;

  private View viewComputerBtn;

  private View viewTextViewContact;

  private View viewTvCommonMap;

  private View viewTvSatelliteMap;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws during
   * construction, and the fields assigned before that point stay set.
   */
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string only appears in the error message if the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_common_map, "field 'tvCommonMap' and method 'onViewClicked'");
    target.tvCommonMap = Utils.castView(view, R.id.tv_common_map, "field 'tvCommonMap'", ImageView.class);
    viewTvCommonMap = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_satellite_map, "field 'tvSatelliteMap' and method 'onViewClicked'");
    target.tvSatelliteMap = Utils.castView(view, R.id.tv_satellite_map, "field 'tvSatelliteMap'", ImageView.class);
    viewTvSatelliteMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view gets no listener here; it is only assigned to the field.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", TextureMapView.class);
    target.descriptionEdit = Utils.findRequiredViewAsType(source, R.id.description_edit, "field 'descriptionEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_picture_btn, "field 'addPictureBtn' and method 'onViewClicked'");
    target.addPictureBtn = Utils.castView(view, R.id.add_picture_btn, "field 'addPictureBtn'", ImageView.class);
    viewAddPictureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discoveryPictureLayout = Utils.findRequiredViewAsType(source, R.id.discovery_picture_layout, "field 'discoveryPictureLayout'", AutoLinearLayout.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'locationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onViewClicked'");
    target.typeLayout = Utils.castView(view, R.id.type_layout, "field 'typeLayout'", AutoLinearLayout.class);
    viewTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_textview, "field 'typeText'", TextView.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textViewContact, "field 'textViewContact' and method 'onViewClicked'");
    target.textViewContact = Utils.castView(view, R.id.textViewContact, "field 'textViewContact'", TextView.class);
    viewTextViewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_record, "field 'reportRecord' and method 'onViewClicked'");
    target.reportRecord = Utils.castView(view, R.id.report_record, "field 'reportRecord'", TextView.class);
    viewReportRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.computer_btn, "field 'computerBtn' and method 'onViewClicked'");
    target.computerBtn = Utils.castView(view, R.id.computer_btn, "field 'computerBtn'", ImageView.class);
    viewComputerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the rest of the method can still
    // clear the fragment's fields.
    DiscoveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these means the fragment stops holding the views, and any later use of them sees
    // null.
    target.recyclerView = null;
    target.tvCommonMap = null;
    target.tvSatelliteMap = null;
    target.mapView = null;
    target.descriptionEdit = null;
    target.addPictureBtn = null;
    target.discoveryPictureLayout = null;
    target.locationText = null;
    target.typeLayout = null;
    target.typeText = null;
    target.addressEdit = null;
    target.phoneEdit = null;
    target.textViewContact = null;
    target.timeTextView = null;
    target.submitBtn = null;
    target.reportRecord = null;
    target.computerBtn = null;

    // Each anonymous listener captured target, so a listener is removed before its view reference
    // is dropped; otherwise the views would keep pointing back to the fragment.
    viewAddPictureBtn.setOnClickListener(null);
    viewAddPictureBtn = null;
    viewTypeLayout.setOnClickListener(null);
    viewTypeLayout = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewReportRecord.setOnClickListener(null);
    viewReportRecord = null;
    viewComputerBtn.setOnClickListener(null);
    viewComputerBtn = null;
    viewTextViewContact.setOnClickListener(null);
    viewTextViewContact = null;
    viewTvCommonMap.setOnClickListener(null);
    viewTvCommonMap = null;
    viewTvSatelliteMap.setOnClickListener(null);
    viewTvSatelliteMap = null;
  }
}
