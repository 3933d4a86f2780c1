/*
 * Paged list screen built on RecyclerViewActivity. getData asks HomePageHelper for page
 * currentPage of the tab list, appends each non-empty page, and records in more whether another
 * page may follow. A tap on a row asks HomePageHelper for that item's detail string and starts
 * HomeAdvertActivity with it. Both callbacks return early once the activity is finishing, so late
 * replies do not touch a closing screen.
 */
package com.albenix.ronghancheng.feature.homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albenix.gangwantechlibrary.component.recyclerview.RecyclerViewAdapter;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.component.base.RecyclerViewActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.feature.homepage.tab.bean.FragmentItemInfo;

import java.util.List;

/**
 * 资讯 (legacy): the headline list of the old home page, 10 a page. A tap loads the article's
 * content and shows it in HomeAdvertActivity.
 */
public class NewsActivity extends RecyclerViewActivity {

    /**
     * Page size sent with each request, and also the threshold for more: a full page of 10 means
     * another page may exist.
     */
    private static final int PAGE_COUNT = 10;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {
        setTitle("资讯");
        layoutManager = new LinearLayoutManager(this);
        adapter = new NewsAdapter(this);
        // The layout manager and the adapter are assigned first, so the base setup runs with both
        // already in place.
        super.initViewAndData();
    }

    @Override
    protected void getData() {
        HomePageHelper.getTabList(1, currentPage, PAGE_COUNT, new OnJsonCallBack<List<FragmentItemInfo>>() {
            @Override
            public void onResponse(List<FragmentItemInfo> items) {
                if (isFinishing()) return;
                if (items != null && items.size() > 0) {
                    showtEmptyView(false);
                    adapter.addAll(items);
                    // For example, 10 items give more = true, and 7 items give false, which ends
                    // paging.
                    more = items.size() >= PAGE_COUNT;
                } else {
                    // A null or empty reply also stops paging and shows the empty view.
                    more = false;
                    showtEmptyView(true);
                }
            }
        });
    }

    private void openNews(String id) {
        HomePageHelper.getInformationDetail(id, new OnJsonCallBack<String>() {
            @Override
            public void onResponse(String content) {
                if (isFinishing()) return;
                Bundle bundle = new Bundle();
                // The detail string reaches HomeAdvertActivity under the key content.
                bundle.putString("content", content);
                readyGo(HomeAdvertActivity.class, bundle);
            }
        });
    }

    /**
     * One headline per row; a tap opens that article.
     */
    private class NewsAdapter extends RecyclerViewAdapter<FragmentItemInfo> {

        NewsAdapter(Context context) {
            super(context);
        }

        @Override
        protected RecyclerView.ViewHolder createItemView() {
            // Each row is the platform's one-line text layout, filled in onBindViewHolder through
            // android.R.id.text1.
            View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
            return new ItemViewHodler(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHodler) {
                FragmentItemInfo info = list.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(info.getTitle());
                // The listener captures this row's item, so it is set again on every bind to
                // follow recycling.
                holder.itemView.setOnClickListener(v -> openNews(info.getId()));
            }
        }
    }
}
