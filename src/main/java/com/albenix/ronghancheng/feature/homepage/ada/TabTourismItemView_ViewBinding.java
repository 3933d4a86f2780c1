/*
 * Assigns TabTourismItemView's image, title, collect icon and collect count fields from views
 * found by id under a source view; unbind sets them all back to null.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TabTourismItemView_ViewBinding implements Unbinder {
  private TabTourismItemView target;

  @UiThread
  public TabTourismItemView_ViewBinding(TabTourismItemView target) {
    // The card passes itself as the source, since its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public TabTourismItemView_ViewBinding(TabTourismItemView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, naming the
    // field from the quoted string.
    target.ivTourism = Utils.findRequiredViewAsType(source, R.id.iv_tourism, "field 'ivTourism'", RoundedImageView.class);
    target.tvTourismTitle = Utils.findRequiredViewAsType(source, R.id.tv_tourism_title, "field 'tvTourismTitle'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TabTourismItemView target = this.target;
    // A second unbind meets a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTourism = null;
    target.tvTourismTitle = null;
    target.ivCollect = null;
    target.tvCollectCount = null;
  }
}
