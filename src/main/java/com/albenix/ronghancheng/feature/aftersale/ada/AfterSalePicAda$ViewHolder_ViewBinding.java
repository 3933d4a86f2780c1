/*
 * Connects the picture-cell holder of AfterSalePicAda to its layout. The constructor finds the
 * image and the delete icon by id, and unbind nulls both fields. unbind can succeed only once.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AfterSalePicAda$ViewHolder_ViewBinding implements Unbinder {
  private AfterSalePicAda.ViewHolder target;

  public AfterSalePicAda$ViewHolder_ViewBinding(AfterSalePicAda.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    AfterSalePicAda.ViewHolder target = this.target;
    // A second unbind fails here, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivDel = null;
  }
}
