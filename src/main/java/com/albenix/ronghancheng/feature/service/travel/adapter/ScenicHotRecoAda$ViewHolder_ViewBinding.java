/*
 * Binds the five views of a ScenicHotRecoAda.ViewHolder (a rounded image, the title, content and
 * price texts, and a container layout) to the holder's fields by resource id, and clears them on
 * unbind. Each lookup in the constructor throws at once if the id is absent from source or the
 * view is of another type.
 */
package com.albenix.ronghancheng.feature.service.travel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScenicHotRecoAda$ViewHolder_ViewBinding implements Unbinder {
  private ScenicHotRecoAda.ViewHolder target;

  public ScenicHotRecoAda$ViewHolder_ViewBinding(ScenicHotRecoAda.ViewHolder target,
      View source) {
    this.target = target;

    target.ivRaiders = Utils.findRequiredViewAsType(source, R.id.iv_raiders, "field 'ivRaiders'", RoundedImageView.class);
    target.tvRaidersTitle = Utils.findRequiredViewAsType(source, R.id.tv_raiders_title, "field 'tvRaidersTitle'", TextView.class);
    target.tvRaidersContent = Utils.findRequiredViewAsType(source, R.id.tv_raiders_content, "field 'tvRaidersContent'", TextView.class);
    target.tvRaidersPrice = Utils.findRequiredViewAsType(source, R.id.tv_raiders_price, "field 'tvRaidersPrice'", TextView.class);
    target.llRaiders = Utils.findRequiredViewAsType(source, R.id.ll_raiders, "field 'llRaiders'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScenicHotRecoAda.ViewHolder target = this.target;
    // Reading target into a local before nulling the field lets the views be cleared, while a
    // repeated call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRaiders = null;
    target.tvRaidersTitle = null;
    target.tvRaidersContent = null;
    target.tvRaidersPrice = null;
    target.llRaiders = null;
  }
}
