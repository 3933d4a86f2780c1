/*
 * Shows one education entry as a list row. setData picks an icon from keywords in the title, fills
 * in the type and title texts, and keeps the title and remarks. A click then opens BrowserActivity
 * with the remarks as its URL. Clicks before any data is set, or with an empty title, do nothing.
 */
package com.albenix.ronghancheng.feature.service.education.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.service.BrowserActivity;
import com.albenix.ronghancheng.feature.service.education.bean.EducationInfo;

public class EducationItemView extends CustomView<EducationInfo> {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.textViewType)
    TextView textViewType;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Both are copied from the last bound item and read by the click listener, so each setData
     * must refresh them when a recycled row shows a new item.
     */
    private String name;
    private String remarks;

    public EducationItemView(final Context context) {
       super(context);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (StringUtils.isEmpty(name)){
                     return;
                 }
                Intent intent = new Intent(context, BrowserActivity.class);
                Bundle bundle = new Bundle();
                // A fixed type value of 12 and the title travel with the URL to the browser
                // screen.
                bundle.putInt("type",12);
                bundle.putString("name",name);
                bundle.putString("url",remarks);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });
    }

    @Override
    protected void init(Context context) {
        // Inflating with this view as root attaches the layout to the view itself, so the bound
        // ids are found in its own hierarchy.
        View view= LayoutInflater.from(context).inflate(R.layout.item_education,this);

        ButterKnife.bind(view,this);
    }

    @Override
    public void setData(final EducationInfo data) {
            this.data = data;
            name=data.getTitle();

           // The checks run in order, so the first matching keyword decides the icon; a title that
           // matches none of them gets the generic organisation icon.
           if (name.contains("小学")){
               Glide.with(getContext()).load(R.drawable.primary_school).into(image);
           }else if (name.contains("中学")){
               Glide.with(getContext()).load(R.drawable.high_school).into(image);
           }else if (name.contains("专业")){
               Glide.with(getContext()).load(R.drawable.collage).into(image);
           }else {
               Glide.with(getContext()).load(R.drawable.org).into(image);
           }

           remarks=data.getRemarks();
           textViewType.setText(data.getType());
           //隐藏或显示类型
            textViewType.setVisibility(data.isShowType()?VISIBLE:GONE);
           tvName.setText(data.getTitle());

    }

}
