/*
 * Connects the nine views that ApplyAfterSaleActivity marks with @BindView to their layout ids,
 * and clears them again on unbind.
 */
package com.albenix.ronghancheng.feature.aftersale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
  private ApplyAfterSaleActivity target;

  public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
    // Uses the window's decor view as the search root, so this runs only after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the activity and the root to search. Each lookup needs the id and the expected class to
   * match.
   */
  public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has a different type. A layout without one of these ids therefore stops binding at that
    // line.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.llExchange = Utils.findRequiredViewAsType(source, R.id.ll_exchange, "field 'llExchange'", LinearLayout.class);
    target.llReissue = Utils.findRequiredViewAsType(source, R.id.ll_reissue, "field 'llReissue'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyAfterSaleActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above.
    this.target = null;

    // Each bound field is set back to null, so the activity no longer holds the views after
    // unbinding.
    target.toolbar = null;
    target.rivPhoto = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.tvCount = null;
    target.llReturn = null;
    target.llExchange = null;
    target.llReissue = null;
  }
}
