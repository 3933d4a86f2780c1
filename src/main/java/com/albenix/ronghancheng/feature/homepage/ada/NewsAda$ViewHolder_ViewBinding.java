/*
 * Connects NewsAda.ViewHolder's title, time and photo fields to views found by id in a row, and
 * releases them on unbind.
 */
package com.albenix.ronghancheng.feature.homepage.ada;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsAda$ViewHolder_ViewBinding implements Unbinder {
  private NewsAda.ViewHolder target;

  @UiThread
  public NewsAda$ViewHolder_ViewBinding(NewsAda.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The photo must be a RoundedImageView; a view of another class under iv_photo makes this
    // lookup fail.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    NewsAda.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.ivPhoto = null;
  }
}
