/*
 * Shows one hotel comment: init inflates item_evaluation into this view and binds its child views,
 * then setData fills the avatar, name, read-only rating, text, time, a picture grid and a nested
 * list of replies. Each setData call builds fresh picture and reply adapters, so a recycled view
 * never keeps images or replies from the comment it showed before.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.DateUtils;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.widget.NoScrollGridView;
import com.albenix.ronghancheng.component.widget.RecyclerViewAdapter;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelComment;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

/**
 * 一条评论的的自定义view
 */
public class EvaluationItemView extends CustomView<HotelComment> {

    @BindView(R.id.user_avatar)
    ImageView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.simpleRatingBar)
    ScaleRatingBar simpleRatingBar;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.gridView)
    NoScrollGridView gridView;
    @BindView(R.id.evaluation_time)
    TextView evaluationTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Reply list adapter, replaced on every setData call, whose rows are built from ReplyItemView.
     */
    private RecyclerViewAdapter<HotelComment.CriticismReplyListBean, ReplyItemView> adapter;
    private TwoNinePicturesAdapter ninePicturesAdapter;


    public EvaluationItemView(Context context) {
        super(context);

    }

    // 初始化view
    @Override
    protected void init(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the binding below finds the
        // layout's children inside this view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation,this, true);
        ButterKnife.bind(view,this);
    }

    // 给这个自定义的view添加数据
    @Override
    public void setData(HotelComment bean) {
        // Bean must not be null. An empty image URL shows the placeholder, and the placeholder
        // shows while a load is pending.
        if(!StringUtils.isEmpty(bean.getUserImg()))
            Glide.with(getContext()).load(bean.getUserImg()).placeholder(R.mipmap.avatar).into(userAvatar);
        else
            Glide.with(getContext()).load((String) null).placeholder(R.mipmap.avatar).into(userAvatar);
        userName.setText(bean.getUserName());
        simpleRatingBar.setRating(bean.getRate());
        // Turned off so the stars only display the score and a tap can't change it.
        simpleRatingBar.setTouchable(false);
        content.setText(bean.getCriticismContent());
        List<String> imgList = bean.getCriticismImgList();
        // A new adapter per call starts empty, so a comment with no images shows an empty grid
        // rather than the previous comment's pictures.
        ninePicturesAdapter = new TwoNinePicturesAdapter(context,9);
        gridView.setAdapter(ninePicturesAdapter);

        if(imgList!=null&&imgList.size()>0){
            ninePicturesAdapter.addAll(imgList);
        }
        evaluationTime.setText(DateUtils.getDateToStringInfo(bean.getCriticismTime()));

        // Vertical scrolling is turned off so the reply list doesn't scroll on its own inside the
        // outer comment list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        adapter = new RecyclerViewAdapter<>(context,ReplyItemView.class);
        recyclerView.setAdapter(adapter);

        adapter.setFooterShow(false);
        List<HotelComment.CriticismReplyListBean> replyListBeans = bean.getCriticismReplyList();
        // A null or empty reply list leaves the fresh adapter empty, so no replies are shown.
        if(replyListBeans!=null&&replyListBeans.size()>0){
            adapter.addAll(replyListBeans);
        }

    }

}
