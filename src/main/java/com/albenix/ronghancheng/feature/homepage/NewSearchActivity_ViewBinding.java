/*
 * Binds twenty views of a NewSearchActivity to its fields: a toolbar row, a history block, five
 * result lists, a sort row and an empty-state block. Each lookup is required and typed, so the
 * layout must hold every id with a view of the stated class, or construction throws with the
 * quoted field name. unbind nulls the same twenty fields in the same order. It can run only once,
 * because the target is cleared first and a second call throws.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.donkingliang.labels.LabelsView;

public class NewSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run.
   */
  private NewSearchActivity target;

  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    // Without an explicit root, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchActivity_ViewBinding(NewSearchActivity target, View source) {
    this.target = target;

    // The first five fields belong to the toolbar row: the back icon, its ll_toolbar container,
    // the search type text, the EditText input and the iv_clear icon.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // History block: its container, a LabelsView from an outside labels library, and the tv_clear
    // text.
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelsView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    // Five separate RecyclerViews, bound from the ids recycle_product, recycle_ticket,
    // recycle_hotel, recycle_food and recycle_elec.
    target.recycleProduct = Utils.findRequiredViewAsType(source, R.id.recycle_product, "field 'recycleProduct'", RecyclerView.class);
    target.recycleTicket = Utils.findRequiredViewAsType(source, R.id.recycle_ticket, "field 'recycleTicket'", RecyclerView.class);
    target.recycleHotel = Utils.findRequiredViewAsType(source, R.id.recycle_hotel, "field 'recycleHotel'", RecyclerView.class);
    target.recycleFood = Utils.findRequiredViewAsType(source, R.id.recycle_food, "field 'recycleFood'", RecyclerView.class);
    target.recycleElec = Utils.findRequiredViewAsType(source, R.id.recycle_elec, "field 'recycleElec'", RecyclerView.class);
    // ll_search, then the sort row: the default and price sort texts, the price sort icon and the
    // ll_sort container.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_default_sort, "field 'tvDefaultSort'", TextView.class);
    target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", TextView.class);
    target.ivPriceSort = Utils.findRequiredViewAsType(source, R.id.iv_price_sort, "field 'ivPriceSort'", ImageView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // The ll_no_content layout and its iv_empty image.
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llToolbar = null;
    target.tvSearchType = null;
    target.etSearchContent = null;
    target.ivClear = null;
    target.llHistory = null;
    target.label = null;
    target.tvClear = null;
    target.recycleProduct = null;
    target.recycleTicket = null;
    target.recycleHotel = null;
    target.recycleFood = null;
    target.recycleElec = null;
    target.llSearch = null;
    target.tvDefaultSort = null;
    target.tvPriceSort = null;
    target.ivPriceSort = null;
    target.llSort = null;
    target.llNoContent = null;
    target.ivEmpty = null;
  }
}
