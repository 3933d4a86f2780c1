/*
 * Shows one hotel review as a list row: avatar, user name, a read-only star rating, the review
 * text, a row of review photos and the formatted review time. Rows are reused by the adapter, so
 * setData sets every field and rebuilds the photo row on each bind.
 */
package com.albenix.ronghancheng.feature.service.hotel.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelComment;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.autolayout.AutoLinearLayout;

public class EvaluationItemView extends CustomView<HotelComment> {
    @BindView(R.id.user_avatar)
    ImageView            userAvatar;
    @BindView(R.id.user_name)
    TextView             userName;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar       simpleRatingBar;
    @BindView(R.id.content)
    TextView             content;
    @BindView(R.id.picture_layout)
    AutoLinearLayout     pictureLayout;
    @BindView(R.id.evaluation_time)
    TextView             evaluationTime;

    public EvaluationItemView(Context context) {
        super(context);
    }


    @Override
    protected void init(Context context) {
        // With attachToRoot set to true, the layout's views go inside this view and inflate
        // returns this view, so the binding fills this view's fields from its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation, this, true);
        ButterKnife.bind(view, this);
    }

    @Override
    public void setData(HotelComment comment) {
        // An empty avatar URL shows the default avatar instead.
        if (!StringUtils.isEmpty(comment.getUserImg())) {
            // The default avatar shows as a placeholder while the remote image loads.
            Glide.with(getContext()).load(comment.getUserImg()).placeholder(R.mipmap.avatar).into(userAvatar);
        } else {
            Glide.with(getContext()).load(R.mipmap.avatar).into(userAvatar);
        }
        userName.setText(comment.getUserName());
        simpleRatingBar.setRating(comment.getRate());
        simpleRatingBar.setTouchable(false);
        content.setText(comment.getCriticismContent());
        // Rows are reused, so old thumbnails must be removed first; without this, photos from a
        // previously bound review would stay and new ones would be appended after them.
        pictureLayout.removeAllViews();
        for (String imageUrl : comment.getCriticismImgList()) {
            addPicture(imageUrl);
        }
        evaluationTime.setText(DateUtils.getDateToStringInfo(comment.getCriticismTime()));
    }

    /**
     * Reuses the shared picture item layout but hides its delete button, because review photos are
     * only shown here; each call appends one thumbnail to pictureLayout.
     */
    private void addPicture(String url) {
        View  addView   = View.inflate(getContext(), R.layout.item_picture, null);
        ImageView pictureImage      = addView.findViewById(R.id.picture);
        ViewGroup.LayoutParams layoutParams = pictureImage.getLayoutParams();
        layoutParams.height = 10;
        layoutParams.width = 10;
        pictureImage.setLayoutParams(layoutParams);
        Glide.with(getContext()).load(url).into(pictureImage);
        ImageView deleteButton = addView.findViewById(R.id.delete_btn);
        deleteButton.setVisibility(GONE);
        pictureLayout.addView(addView);
    }
}
