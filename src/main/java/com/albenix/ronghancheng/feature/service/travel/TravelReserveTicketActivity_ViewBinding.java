/*
 * Binds the views of TravelReserveTicketActivity for ButterKnife. The constructor looks up each
 * annotated field by id in the source view, and it attaches debounced click listeners that forward
 * the back and history buttons to onViewClicked. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.albenix.ronghancheng.feature.service.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class TravelReserveTicketActivity_ViewBinding implements Unbinder {
  private TravelReserveTicketActivity target;

  private View btnBackView;

  private View historyRecordView;

  public TravelReserveTicketActivity_ViewBinding(TravelReserveTicketActivity target) {
    // The single-argument form binds against the window's decor view, so every id is searched
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TravelReserveTicketActivity_ViewBinding(final TravelReserveTicketActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has a different type; the string names
    // the field in that error.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    // The view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_record, "method 'onViewClicked'");
    historyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelReserveTicketActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.ivDiscount = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.banner = null;
    target.ivSpecial = null;

    // Listeners are removed along with the references, so the views stop calling into the released
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    historyRecordView.setOnClickListener(null);
    historyRecordView = null;
  }
}
