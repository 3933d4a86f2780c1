/*
 * Butter Knife binding for one image cell: the constructor fills the picture and delete-button
 * fields from the cell view, and unbind clears them, throwing if they were already cleared.
 */
package com.albenix.ronghancheng.feature.comment.ada;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewHotelCommentPicAda$ViewHolder_ViewBinding implements Unbinder {
		private NewHotelCommentPicAda.ViewHolder target;

		public NewHotelCommentPicAda$ViewHolder_ViewBinding(NewHotelCommentPicAda.ViewHolder target, View source) {
				this.target = target;

				// Throws if an id is missing or its view has another type.
				target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundedImageView.class);
				target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
		}

		@Override
		public void unbind() {
				NewHotelCommentPicAda.ViewHolder target = this.target;
				if (target == null) throw new IllegalStateException("Bindings already cleared.");
				this.target = null;

				target.ivPic = null;
				target.ivDel = null;
		}
}
