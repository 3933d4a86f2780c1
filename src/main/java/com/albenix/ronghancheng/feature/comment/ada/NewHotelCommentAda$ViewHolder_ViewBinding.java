/*
 * Butter Knife binding for one comment row: the constructor fills the row holder's avatar, name,
 * time, rating bar, text, image list and reply fields from the row view, and unbind sets them back
 * to null.
 */
package com.albenix.ronghancheng.feature.comment.ada;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.ronghancheng.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewHotelCommentAda$ViewHolder_ViewBinding implements Unbinder {
		private NewHotelCommentAda.ViewHolder target;

		/**
		 * source is the inflated row view that the holder passes in when it binds itself.
		 */
		public NewHotelCommentAda$ViewHolder_ViewBinding(NewHotelCommentAda.ViewHolder target, View source) {
				this.target = target;

				// A missing id or a view of another type throws at bind time, with the field name
				// in the message.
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
				NewHotelCommentAda.ViewHolder target = this.target;
				// Only the first unbind succeeds; later calls throw because target is already
				// null.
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
