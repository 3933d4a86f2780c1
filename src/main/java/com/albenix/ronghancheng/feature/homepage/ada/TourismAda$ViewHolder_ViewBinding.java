/*
 * Connects a TourismAda.ViewHolder to the views of its item layout. The constructor looks up the
 * image, the three text views and the container by id and stores them in the holder's fields.
 * unbind drops those references again. ButterKnife.bind finds this class by its name, the holder's
 * class name followed by _ViewBinding.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TourismAda$ViewHolder_ViewBinding implements Unbinder {
  private TourismAda.ViewHolder target;

  public TourismAda$ViewHolder_ViewBinding(TourismAda.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested type,
    // so a layout missing one of these ids fails as soon as the holder is built.
    target.ivRaiders = Utils.findRequiredViewAsType(source, R.id.iv_raiders, "field 'ivRaiders'", RoundedImageView.class);
    target.tvRaidersTitle = Utils.findRequiredViewAsType(source, R.id.tv_raiders_title, "field 'tvRaidersTitle'", TextView.class);
    target.tvRaidersContent = Utils.findRequiredViewAsType(source, R.id.tv_raiders_content, "field 'tvRaidersContent'", TextView.class);
    target.tvRaidersPrice = Utils.findRequiredViewAsType(source, R.id.tv_raiders_price, "field 'tvRaidersPrice'", TextView.class);
    target.llRaiders = Utils.findRequiredViewAsType(source, R.id.ll_raiders, "field 'llRaiders'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TourismAda.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRaiders = null;
    target.tvRaidersTitle = null;
    target.tvRaidersContent = null;
    target.tvRaidersPrice = null;
    target.llRaiders = null;
  }
}
