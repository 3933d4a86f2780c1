/*
 * Feeds a ViewPager with one page per drawable in mData. For each position, instantiateItem
 * inflates a page layout, adds it to the container and returns that same view as the page key, so
 * isViewFromObject and destroyItem can work on it directly. bind shows the drawable and attaches a
 * click handler to the image. Only on the last page does a tap open HomeActivity and then ask
 * AppManager to finish WelcomeActivity.
 */
package com.albenix.ronghancheng.feature.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.AppManager;
import com.albenix.ronghancheng.feature.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private List<Drawable> mData = new ArrayList<>();
    private Context mContext;

    private static final String LOGIN_STATUS = "loginStatus";


    public WelcomePagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference instead of copying it, and getCount and bind read from
     * that list afterwards.
     */
    public void addData(List<Drawable> mData){
        this.mData = mData;
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // attachToRoot is false so the inflated view is not added twice, since it is added
        // explicitly on the next line.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_pager_wellcome, container, false);
        container.addView(view);
        bind(mData.get(position), view,position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void bind(Drawable item, View itemView, int i) {
        ImageView imageView = itemView.findViewById(R.id.iv_image);
        TextView nextView = itemView.findViewById(R.id.tv_next);
        imageView.setImageDrawable(item);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // i is the position captured at bind time. With three drawables, only a tap on
                // page 2 leaves the welcome flow.
                if (i==mData.size()-1){
                    mContext.startActivity(new Intent(mContext,HomeActivity.class));
                    AppManager.getAppManager().finishActivity(
                            WelcomeActivity.class);
                }
            }
        });

    }
}
