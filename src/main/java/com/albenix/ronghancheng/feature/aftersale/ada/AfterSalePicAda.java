/*
 * Shows after-sale pictures as cells bound to URL strings, where an empty string marks the upload
 * slot. The isEdit flag switches modes. When false, filled cells show a delete icon that calls
 * listener.deletePic, and tapping the empty slot calls listener.onChoosePictures. When true, the
 * delete icon is hidden and tapping a picture opens a full-screen ImageViewer over every URL. The
 * listener and activity must be set before the user can tap a cell.
 */
package com.albenix.ronghancheng.feature.aftersale.ada;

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
import com.albenix.ronghancheng.feature.aftersale.ApplyReturnActivity;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AfterSalePicAda extends BaseRecyclerAdapter<String> {
    /**
     * When true, the cells are view-only: the delete icon is hidden and a tap opens the viewer.
     * The default, false, allows deleting and adding pictures.
     */
    private boolean isEdit=false;
    private Activity activity;

    private ApplyReturnActivity.OnChoosePicturesListener listener;

    public ApplyReturnActivity.OnChoosePicturesListener getListener() {
        return listener;
    }

    public void setListener(ApplyReturnActivity.OnChoosePicturesListener listener) {
        this.listener = listener;
    }


    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        // The layout is inflated with the parent's context rather than mContext.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_after_sale_pic, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, String url) {


        if (holder instanceof ViewHolder) {
            // An empty URL is the upload slot. It shows the placeholder image and never the delete
            // icon.
            if (url.isEmpty()){
                ((ViewHolder) holder).ivDel.setVisibility(View.GONE);
                ((ViewHolder) holder).ivPic.setImageResource(R.mipmap.ic_after_sale_upload_empty);
            }else {
                // The delete icon is visible only while pictures can be changed, which is when
                // isEdit is false.
                if (!isEdit) {
                    ((ViewHolder) holder).ivDel.setVisibility(View.VISIBLE);
                } else {
                    ( (ViewHolder) holder).ivDel.setVisibility(View.GONE);
                }

                GlideUtil.loadSquareImage(mContext,url,((ViewHolder) holder).ivPic);

            }


            ((ViewHolder) holder).ivDel.setOnClickListener(view -> {
               // Passes the position captured at bind time to the listener.
               listener.deletePic(position);

            });

            ((ViewHolder) holder).ivPic.setOnClickListener(view -> {
                if (isEdit){

                    // Builds the viewer list from every cell, including an empty upload slot if
                    // one is present.
                    List<String> myPathList = new ArrayList<>();
                    for (int i =0;i<getDataList().size();i++){
                        // String.replace changes every occurrence of "240" to "750". For example,
                        // "a/240/b.jpg" becomes "a/750/b.jpg".
                        myPathList.add(getDataList().get(i).replace("240", "750"));
                    }
                    // The viewer opens at the tapped cell's index and is started from the stored
                    // activity with the tapped view.
                    ImageViewer.load(myPathList).selection(position).indicator(true).imageLoader(new GlideImageLoader())
                            .theme(R.style.ImageViewerTheme).orientation(1).start(activity,view);

                }else {

                    // While pictures can be changed, tapping the empty slot opens the picture
                    // chooser; tapping a filled picture does nothing.
                    if (url.isEmpty()){
                        listener.onChoosePictures(position);


                    }
                }

            });

        }
    }

    /**
     * Holds one picture cell's image and delete icon, which are filled by ButterKnife.bind in the
     * constructor.
     */
    static class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.iv_pic)
        RoundedImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
