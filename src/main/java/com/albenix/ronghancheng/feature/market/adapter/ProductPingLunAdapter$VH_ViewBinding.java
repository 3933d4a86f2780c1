/*
 * Connects a ProductPingLunAdapter.VH to the views of one comment row: avatar, name, time, star
 * rating, text, picture list and answer. The constructor looks each one up by id in the source
 * view and assigns it to the holder; unbind nulls the same seven fields and refuses a second call.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProductPingLunAdapter$VH_ViewBinding implements Unbinder {
  private ProductPingLunAdapter.VH target;

  public ProductPingLunAdapter$VH_ViewBinding(ProductPingLunAdapter.VH target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here with an exception naming the quoted
    // field.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ScaleRatingBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclePic = Utils.findRequiredViewAsType(source, R.id.recycle_pic, "field 'recyclePic'", RecyclerView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPingLunAdapter.VH target = this.target;
    // After the first unbind target is null, so a repeat call throws with "Bindings already
    // cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.star = null;
    target.tvContent = null;
    target.recyclePic = null;
    target.tvAnswer = null;
  }
}
