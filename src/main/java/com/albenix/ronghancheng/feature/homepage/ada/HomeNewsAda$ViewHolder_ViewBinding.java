/*
 * Connects a HomeNewsAda row holder to its title, thumbnail and time views: the constructor
 * assigns each by id from the row, and unbind nulls all three and releases the holder.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeNewsAda$ViewHolder_ViewBinding implements Unbinder {
  private HomeNewsAda.ViewHolder target;

  public HomeNewsAda$ViewHolder_ViewBinding(HomeNewsAda.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, using the quoted field name, when the id is missing or the
    // view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", RoundedImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNewsAda.ViewHolder target = this.target;
    // Because target is cleared just after this check, calling unbind twice throws on the second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivThumb = null;
    target.tvTime = null;
  }
}
