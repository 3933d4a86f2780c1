/*
 * Fills each view field of a comment-form row holder and releases those fields again.
 * ButterKnife.bind in the holder's constructor runs the constructor here. unbind clears the target
 * before the fields, so calling it twice throws on the second call.
 */
package com.albenix.ronghancheng.feature.order.ada;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

public class PublishCommentAda$ViewHolder_ViewBinding implements Unbinder {
  private PublishCommentAda.ViewHolder target;

  public PublishCommentAda$ViewHolder_ViewBinding(PublishCommentAda.ViewHolder target,
      View source) {
    this.target = target;

    // Each of the eight ids must exist in the row with the given view type, otherwise the lookup
    // throws IllegalStateException naming the field.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'tvDecs'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", ScaleRatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.cbPrivate = Utils.findRequiredViewAsType(source, R.id.cb_private, "field 'cbPrivate'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PublishCommentAda.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound views are nulled; the holder's contentWatcher is not bound here and is left
    // as it is.
    target.ivPhoto = null;
    target.tvName = null;
    target.tvDecs = null;
    target.star = null;
    target.etContent = null;
    target.tvCount = null;
    target.recycle = null;
    target.cbPrivate = null;
  }
}
