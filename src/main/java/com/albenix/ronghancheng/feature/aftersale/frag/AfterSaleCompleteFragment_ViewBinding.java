/*
 * Binds the nine views of AfterSaleCompleteFragment by id from the given root view and clears them
 * again on unbind. The constructor must run before the fragment touches any bound field, and
 * unbind may run only once per binding.
 */
package com.albenix.ronghancheng.feature.aftersale.frag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;

public class AfterSaleCompleteFragment_ViewBinding implements Unbinder {
  private AfterSaleCompleteFragment target;

  public AfterSaleCompleteFragment_ViewBinding(AfterSaleCompleteFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type, so
    // the layout must contain all nine ids with matching view types.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.llNoContent = Utils.findRequiredViewAsType(source, R.id.ll_no_content, "field 'llNoContent'", LinearLayout.class);
    target.ivNoSearch = Utils.findRequiredViewAsType(source, R.id.iv_no_search, "field 'ivNoSearch'", ImageView.class);
    target.llNoSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_search, "field 'llNoSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleCompleteFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views; any later use of them by
    // the fragment meets null.
    target.etContent = null;
    target.tvSearch = null;
    target.recycle = null;
    target.refresh = null;
    target.ivClear = null;
    target.ivNoContent = null;
    target.llNoContent = null;
    target.ivNoSearch = null;
    target.llNoSearch = null;
  }
}
