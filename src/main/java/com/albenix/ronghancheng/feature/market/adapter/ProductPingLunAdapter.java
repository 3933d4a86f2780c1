/*
 * Holds a growing list of product comments for a RecyclerView of comment rows. setData appends to
 * the list and notifies the view, getItemCount reports the list size, and onCreateViewHolder
 * inflates a comment row wrapped in VH. The fields of VH name the row's avatar, name, time,
 * rating, text, picture list and answer views.
 */
package com.albenix.ronghancheng.feature.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.comment.bean.CommentListBean;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductPingLunAdapter extends RecyclerView.Adapter<ProductPingLunAdapter.VH>{

    private Context context;
    /**
     * Starts empty rather than null, so getItemCount returns 0 before any setData call.
     */
    private List<CommentListBean.DataBean> data = new ArrayList<>();

    public ProductPingLunAdapter(Context context) {
        this.context = context;

    }

    /**
     * Appends instead of replacing, so passing the same page twice lists those comments twice;
     * every row is invalidated after each call.
     */
    public void setData(List<CommentListBean.DataBean> dataBeans) {
        data.addAll(dataBeans);
        this.notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_pinglun_layout,null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        CircleImageView ivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.star)
        ScaleRatingBar star;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.recycle_pic)
        RecyclerView recyclePic;
        @BindView(R.id.tv_answer)
        TextView tvAnswer;
        public VH(View itemView) {
            super(itemView);
        }
    }
}
