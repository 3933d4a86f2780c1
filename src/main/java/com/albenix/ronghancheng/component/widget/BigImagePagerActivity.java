/*
 * Shows the pictures in a layout built in code: a black FrameLayout holding a ViewPager, with a
 * white label pinned to the bottom centre. startImagePagerActivity passes the URL list and start
 * index as intent extras, and onCreate reads them back. It builds one ImageView per page on
 * demand, loads it with Glide and keeps the label in step with the selected page.
 */
package com.albenix.ronghancheng.component.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to swipe through, opened on a given one, with "n/total" below. A tap on a
 * picture closes the screen.
 */
public class BigImagePagerActivity extends AppCompatActivity {

    private static final String INTENT_IMAGE_URLS = "image_urls";
    private static final String INTENT_POSITION = "position";

    public static void startImagePagerActivity(Activity context, List<String> imageUrls, int position) {
        Intent intent = new Intent(context, BigImagePagerActivity.class);
        // Copied into an ArrayList because that is the list type the string list extra takes.
        intent.putStringArrayListExtra(INTENT_IMAGE_URLS, new ArrayList<>(imageUrls));
        intent.putExtra(INTENT_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> urls = getIntent().getStringArrayListExtra(INTENT_IMAGE_URLS);
        // A missing list becomes empty, giving a pager with no pages and a blank label.
        final List<String> imageUrls = urls == null ? new ArrayList<>() : urls;
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // A view needs an id for the framework to save and restore its state, and this pager is
        // built in code.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        // 16dp in pixels, for example 32 at density 2.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView itself, as instantiateItem returns it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(BigImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                // Glide is tied to this activity, so loads stop when the screen closes.
                Glide.with(BigImagePagerActivity.this).load(imageUrls.get(index)).into(imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                // Called for pages the pager no longer keeps near the current one, so only a few
                // ImageViews exist at a time.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // The index starts at 0, so the second of five pictures shows 2/5.
                indicator.setText((index + 1) + "/" + imageUrls.size());
            }
        });
        if (!imageUrls.isEmpty()) {
            // Clamps the requested index into range; for example, 7 with three URLs becomes 2, and
            // -1 becomes 0.
            int start = Math.max(0, Math.min(position, imageUrls.size() - 1));
            pager.setCurrentItem(start, false);
            // Set here too, because moving to the page the pager already holds, such as 0, calls
            // no onPageSelected.
            indicator.setText((start + 1) + "/" + imageUrls.size());
        }
    }
}
