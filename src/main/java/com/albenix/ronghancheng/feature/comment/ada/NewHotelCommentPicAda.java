/*
 * Adapter for a grid of image paths that works in two modes chosen by isEdit. When isEdit is true,
 * tapping any cell opens a full-screen viewer over all images and delete buttons stay hidden. When
 * it is false, non-empty paths show a delete button that reports its position to the delete
 * listener. An empty path is drawn as an add-photo tile whose tap reports groupPosition to the
 * choose-pictures listener. The adapter itself never changes its data.
 */
package com.albenix.ronghancheng.feature.comment.ada;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.order.PublishCommentActivity;
import com.albenix.ronghancheng.feature.order.ada.PublishCommentAda;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class NewHotelCommentPicAda extends BaseRecyclerAdapter<String> {
		/**
		 * Receives the position of a cell whose delete button is tapped.
		 */
		private PublishCommentAda.DeletePicListener listener;
		private PublishCommentActivity.OnChoosePicturesListener choosePicturesListener;
		private Activity activity;
		/**
		 * Passed back unchanged when the add tile is tapped.
		 */
		private int groupPosition;
		private boolean isEdit;

		public PublishCommentActivity.OnChoosePicturesListener getChoosePicturesListener() {
				return choosePicturesListener;
		}

		public void setChoosePicturesListener(PublishCommentActivity.OnChoosePicturesListener choosePicturesListener) {
				this.choosePicturesListener = choosePicturesListener;
		}

		public Activity getActivity() {
				return activity;
		}

		public int getGroupPosition() {
				return groupPosition;
		}

		public void setGroupPosition(int groupPosition) {
				this.groupPosition = groupPosition;
		}

		public void setActivity(Activity activity) {
				this.activity = activity;
		}

		public PublishCommentAda.DeletePicListener getListener() {
				return listener;
		}

		public void setListener(PublishCommentAda.DeletePicListener listener) {
				this.listener = listener;
		}

		public boolean isEdit() {
				return isEdit;
		}

		public void setEdit(boolean edit) {
				isEdit = edit;
		}

		@Override
		public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_comment_pic, parent, false);
				return new ViewHolder(view);
		}

		@Override
		public void onBind(RecyclerView.ViewHolder holder, int position, String path) {
				if (holder instanceof ViewHolder) {
						// An empty string marks the add-photo tile, which never shows a delete
						// button.
						if (path.isEmpty()) {
								((ViewHolder) holder).ivDel.setVisibility(View.GONE);
								((ViewHolder) holder).ivPic.setImageResource(R.mipmap.ic_comment_add_photo);
						} else {
								// Outside edit mode a real image gets a delete button; in edit
								// mode the button is hidden.
								if (!isEdit) {
										((ViewHolder) holder).ivDel.setVisibility(View.VISIBLE);
								} else {
										((ViewHolder) holder).ivDel.setVisibility(View.GONE);
								}
								GlideUtil.loadSquareImage(mContext, path, ((ViewHolder) holder).ivPic);
						}
						((ViewHolder) holder).ivDel.setOnClickListener(view -> {
								// position is captured at bind time, so it is the index the cell
								// had when it was last bound.
								listener.onClickDeletePic(position);
						});
						((ViewHolder) holder).ivPic.setOnClickListener(view -> {
								if (isEdit) {
										//地址中的240换成750，查看大图
										List<String> picPaths = new ArrayList<>();
										// The viewer gets every image in the list, not just the
										// tapped one, and opens at position, so the user can swipe
										// through all of them.
										for (int i=0;i<getDataList().size();i++){
												picPaths.add(getDataList().get(i).replace("240","750"));
										}
										ImageViewer.load(picPaths)
												.selection(position)
												.indicator(true)
												.imageLoader(new GlideImageLoader())
												.theme(R.style.ImageViewerTheme)
												.orientation(1)
												.start(activity,view);
								} else {
										// Outside edit mode only the add tile reacts to a tap;
										// taps on real images do nothing.
										if (path.isEmpty()) {
												choosePicturesListener.OnChoosePictures(groupPosition);
										}
								}

						});
				}
		}


		static class ViewHolder extends BaseRecyclerViewHolder {
				@BindView(R.id.iv_pic)
				RoundedImageView ivPic;
				@BindView(R.id.iv_del)
				ImageView ivDel;

				public ViewHolder(View itemView) {
						super(itemView);
						ButterKnife.bind(this, itemView);
				}
		}
}
