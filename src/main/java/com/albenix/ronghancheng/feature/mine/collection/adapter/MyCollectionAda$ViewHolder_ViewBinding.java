/*
 * Fills the three view fields of a MyCollectionAda.ViewHolder from its row view and clears them
 * again, following ButterKnife's generated-binding contract; the holder's constructor reaches it
 * through ButterKnife.bind.
 */
package com.albenix.ronghancheng.feature.mine.collection.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyCollectionAda$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectionAda.ViewHolder target;

  @UiThread
  public MyCollectionAda$ViewHolder_ViewBinding(MyCollectionAda.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // given type, so the row layout must contain all three ids.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionAda.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvCancel = null;
  }
}
