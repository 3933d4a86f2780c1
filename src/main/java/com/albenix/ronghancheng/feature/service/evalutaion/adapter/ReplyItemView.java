/*
 * Shows one merchant reply: init inflates item_reply into this view and binds tvContent, and
 * setData writes the reply text after a fixed 商家回复 prefix.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.hotel.bean.HotelComment;

/**
 * 一条回复的自定义View
 */
public class ReplyItemView extends CustomView<HotelComment.CriticismReplyListBean> {

    @BindView(R.id.tv_content)
    TextView tvContent;

    public ReplyItemView(Context context) {
        super(context);
    }

    // 初始化view
    @Override
    protected void init(Context context) {
        // The two-argument inflate attaches the layout to this view because the parent is
        // non-null.
        View v = LayoutInflater.from(context).inflate(R.layout.item_reply, this);
        ButterKnife.bind(this,v);
    }

    // 给这个自定义的view添加数据
    @Override
    public void setData(HotelComment.CriticismReplyListBean bean) {
        // A null bean leaves the previous text in place.
        if(bean!=null) {
            tvContent.setText("商家回复：" + bean.getReplyContent());
        }
    }


}
