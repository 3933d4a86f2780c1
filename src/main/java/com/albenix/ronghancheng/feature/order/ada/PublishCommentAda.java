/*
 * Draws one comment form per ordered product and writes the user's input straight back into that
 * product's bean: star rating, text, anonymity flag and picture list. Because holders are reused,
 * each control's old listener is removed before its value is restored from the bean, and a new
 * listener for the current position is attached afterwards. Picture picking goes to the listener
 * from setListener. Deleting a picture edits the bean's path list and redraws every row.
 */
package com.albenix.ronghancheng.feature.order.ada;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseDefaultRecyclerAdapter;
import com.albenix.ronghancheng.component.base.BaseRecyclerViewHolder;
import com.albenix.ronghancheng.component.util.GlideUtil;
import com.albenix.ronghancheng.feature.comment.ada.NewHotelCommentPicAda;
import com.albenix.ronghancheng.feature.order.PublishCommentActivity;
import com.albenix.ronghancheng.feature.order.bean.PublishCommentParamsBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class PublishCommentAda extends BaseDefaultRecyclerAdapter<PublishCommentParamsBean> {

    /**
     * Handed to each row's picture grid at bind time, so rows bound before setListener keep the
     * value that was set then.
     */
    private PublishCommentActivity.OnChoosePicturesListener listener;

    public PublishCommentActivity.OnChoosePicturesListener getListener() {
        return listener;
    }

    public void setListener(PublishCommentActivity.OnChoosePicturesListener listener) {
        this.listener = listener;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<PublishCommentParamsBean> mItemDataList) {
        if (holder instanceof ViewHolder) {
            // Name, description and rating are restored from the bean. The rating listener is
            // cleared before setRating so restoring this score does not fire the listener left
            // from the item the holder showed before. The new listener stores the rating cast to
            // int, so 3.5 becomes 3.
            GlideUtil.loadSquareImage(mContext, mItemDataList.get(position).getProductPhoto(), ((ViewHolder) holder).ivPhoto);
            ((ViewHolder) holder).tvName.setText(mItemDataList.get(position).getProductName());
            ((ViewHolder) holder).tvDecs.setText(mItemDataList.get(position).getProductDesc());
            ((ViewHolder) holder).star.setOnRatingChangeListener(null);
            ((ViewHolder) holder).star.setRating(mItemDataList.get(position).getScore());
            ((ViewHolder) holder).star.setOnRatingChangeListener((ratingBar, rating) -> mItemDataList.get(position).setScore((int) rating));
            ((ViewHolder) holder).recycle.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A fresh grid adapter on each bind, given this row's position and the picture
            // listener.
            NewHotelCommentPicAda newHotelCommentPicAda = new NewHotelCommentPicAda();
            newHotelCommentPicAda.setGroupPosition(position);
            newHotelCommentPicAda.setChoosePicturesListener(listener);
            newHotelCommentPicAda.setListener(position1 -> {
                // With exactly 9 paths and a non-empty last one, an empty entry is appended before
                // the removal. For example, 9 filled paths and deleting index 2 gives 10 entries,
                // then 9 with the last one empty. notifyDataSetChanged then rebinds every row from
                // the edited list.
                if (mItemDataList.get(position).getImagePaths().size() == 9) {
                    if (!mItemDataList.get(position).getImagePaths().get(mItemDataList.get(position).getImagePaths().size() - 1).isEmpty()) {
                        mItemDataList.get(position).getImagePaths().add("");
                    }
                }
                mItemDataList.get(position).getImagePaths().remove(position1);
                notifyDataSetChanged();
            });
            ((ViewHolder) holder).recycle.setAdapter(newHotelCommentPicAda);
            newHotelCommentPicAda.resetItems(mItemDataList.get(position).getImagePaths());
            // The previous watcher is removed first, or setText below would write this item's text
            // into the item the holder showed before. The new watcher is stored on the holder so
            // the next bind can remove it. The counter shows length over 250, for example
            // "12/250".
            if (((ViewHolder) holder).contentWatcher != null) {
                ((ViewHolder) holder).etContent.removeTextChangedListener(((ViewHolder) holder).contentWatcher);
            }
            ((ViewHolder) holder).etContent.setText(mItemDataList.get(position).getContent());
            ((ViewHolder) holder).tvCount.setText(((ViewHolder) holder).etContent.length() + "/250");
            ((ViewHolder) holder).contentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Saves each edit into the bean at the captured position and refreshes the
                    // counter.
                    mItemDataList.get(position).setContent(s.toString());
                    ((ViewHolder) holder).tvCount.setText(s.length() + "/250");
                }
            };
            ((ViewHolder) holder).etContent.addTextChangedListener(((ViewHolder) holder).contentWatcher);
            ((ViewHolder) holder).cbPrivate.setOnCheckedChangeListener(null);
            ((ViewHolder) holder).cbPrivate.setChecked(mItemDataList.get(position).isAnonymous());
            ((ViewHolder) holder).cbPrivate.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Attached after setChecked, with the old listener cleared first, so restoring the
                // flag does not write into the previously shown item's bean.
                mItemDataList.get(position).setAnonymous(isChecked);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_publish_comment;
    }

    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_decs)
        TextView tvDecs;
        @BindView(R.id.star)
        ScaleRatingBar star;
        @BindView(R.id.et_content)
        EditText etContent;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.recycle)
        RecyclerView recycle;
        @BindView(R.id.cb_private)
        CheckBox cbPrivate;
        TextWatcher contentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback carrying the index of a picture to delete.
     */
    public interface DeletePicListener {
        void onClickDeletePic(int pos);
    }
}
