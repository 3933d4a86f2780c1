/*
 * Adapter for the comment list. Each row shows the author's avatar and name, the date, the text, a
 * rating and, when present, a reply, plus a nested three-column grid of the comment's images
 * handled by NewHotelCommentPicAda.
 */
package com.albenix.ronghancheng.feature.comment.ada;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.comment.bean.CommentListBean;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewHotelCommentAda extends BaseRecyclerAdapter<CommentListBean.DataBean> {
		@Override
		public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_comment, parent, false);
				return new ViewHolder(view);
		}

		public Activity getActivity() {
				return activity;
		}

		public void setActivity(Activity activity) {
				this.activity = activity;
		}

		/**
		 * Handed to each image adapter so it can start the image viewer.
		 */
		private Activity activity;

		@Override
		public void onBind(RecyclerView.ViewHolder holder, int position, CommentListBean.DataBean bean) {
				if (holder instanceof ViewHolder) {
						// The rating bar gets as many stars as the score and a rating equal to it,
						// so every shown star is filled; a score of 4 shows four filled stars.
						GlideUtil.loadUserPhoto(mContext,bean.getUserAvatar(),((ViewHolder)holder).ivPhoto);
						((ViewHolder) holder).tvName.setText(bean.getUserName());
						((ViewHolder) holder).tvTime.setText(bean.getInDate());
						((ViewHolder) holder).tvContent.setText(bean.getContent());
						((ViewHolder) holder).star.setNumStars(bean.getScore());
						((ViewHolder) holder).star.setRating(Float.parseFloat(bean.getScore() + ""));
						// The reply line is hidden again in the else branch because a recycled row
						// may still show an earlier reply.
						if (bean.getAnswer() != null && !bean.getAnswer().isEmpty()) {
								((ViewHolder) holder).tvAnswer.setVisibility(View.VISIBLE);
								((ViewHolder) holder).tvAnswer.setText("掌柜回复：" + bean.getAnswer());
						} else {
								((ViewHolder) holder).tvAnswer.setVisibility(View.GONE);
						}
						((ViewHolder) holder).recyclePic.setLayoutManager(new GridLayoutManager(mContext,3));
						// A new image adapter and grid layout manager are created on every bind,
						// so nothing carries over from the row's previous item.
						NewHotelCommentPicAda picAda = new NewHotelCommentPicAda();
						picAda.setActivity(activity);
						// In the image adapter, edit mode hides delete buttons and makes a tap
						// open the full-size viewer.
						picAda.setEdit(true);
						((ViewHolder) holder).recyclePic.setAdapter(picAda);
						picAda.resetItems(bean.getImages());
				}
		}


		/**
		 * ButterKnife.bind fills the annotated fields from the item view when the holder is
		 * created.
		 */
		static class ViewHolder extends BaseRecyclerViewHolder {
				@BindView(R.id.iv_photo)
				CircleImageView ivPhoto;
				@BindView(R.id.tv_name)
				TextView tvName;
				@BindView(R.id.star)
				ScaleRatingBar star;
				@BindView(R.id.tv_time)
				TextView tvTime;
				@BindView(R.id.tv_content)
				TextView tvContent;
				@BindView(R.id.recycle_pic)
				RecyclerView recyclePic;
				@BindView(R.id.tv_answer)
				TextView tvAnswer;

				public ViewHolder(View itemView) {
						super(itemView);
						ButterKnife.bind(this, itemView);
				}
		}
}
