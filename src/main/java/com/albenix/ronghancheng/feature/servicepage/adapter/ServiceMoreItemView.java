/*
 * Shows a service group as its title plus a grid of its children, three per row. setData clears
 * the container and rebuilds it on every call, so a reused view never keeps tiles from its
 * previous model. Each child gets an inflated tile whose image is loaded through Glide and whose
 * title is set.
 */
package com.albenix.ronghancheng.feature.servicepage.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.homepage.bean.service.SiteMenuModel;

import java.util.List;

public class ServiceMoreItemView extends CustomView<SiteMenuModel> {

    @BindView(R.id.moreServiceItemTitle)
    TextView moreServiceItemTitle;
    @BindView(R.id.moreServiceItemLL)
    LinearLayout moreServiceItemLL;


    public ServiceMoreItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_new_more_service,this);
        ButterKnife.bind(view,this);
    }

    @Override
    public void setData(SiteMenuModel model) {
        moreServiceItemTitle.setText(model.getTitle());
        moreServiceItemLL.removeAllViews();
        List<SiteMenuModel> children = model.getChildren();
        // A null or empty children list leaves the container empty after the clear above, so only
        // the title shows.
        if(children!=null&&children.size()>0){
            LinearLayout ll=null;
            for(int i=0;i<children.size();i++){
                // three children per row
                int result = i % 3;
                // A new horizontal row starts at index 0, 3, 6 and so on. With seven children, i =
                // 6 gives 6 % 3 = 0, which opens a third row holding only the seventh tile. ll is
                // set before its first use because i starts at 0.
                if(result==0){
                    ll=new LinearLayout(context);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    moreServiceItemLL.addView(ll);
                }
                SiteMenuModel siteMenuModel = children.get(i);
                View v=LayoutInflater.from(context).inflate(R.layout.item_new_more_child_service,null,false);
                ImageView itemChildImg=v.findViewById(R.id.moreServiceItemChildImg);
                TextView itemChildTitle=v.findViewById(R.id.moreServiceItemChildTitle);
                Glide.with(context).load(siteMenuModel.getImage()).into(itemChildImg);
                itemChildTitle.setText(siteMenuModel.getTitle());
                ll.addView(v);
                Log.i("TAG","========>>>>"+i+"====="+result);
            }
        }
    }
}
