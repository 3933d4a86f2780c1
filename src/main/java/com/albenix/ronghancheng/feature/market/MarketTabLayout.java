/*
 * Builds a scrolling section made of a fixed-height header with a sticky strip above a three-page
 * ViewPager, where each page is a nested-scroll RecyclerView. The pager adapter records the page
 * it makes primary in mCurrentItemView and mCurrentPosition. MyViewPager passes every
 * nested-scroll call on to that page, so the outer QMUI layout drives whichever list is on screen.
 * A scroll notifier injected before any page is primary is kept in mOnScrollNotifier and handed to
 * each page as it becomes primary. Saved scroll state carries the primary page index, so it is
 * only restored onto that same page.
 */
package com.albenix.ronghancheng.feature.market;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedBottomView;
import com.qmuiteam.qmui.nestedScroll.IQMUIContinuousNestedScrollCommon;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomDelegateLayout;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MarketTabLayout extends QMUIContinuousNestedBottomDelegateLayout {
    private MyViewPager mViewPager;
    /**
     * Page the adapter last made primary. It stays null until the first setPrimaryItem call, which
     * is why every MyViewPager method checks it.
     */
    private QMUIContinuousNestedBottomRecyclerView mCurrentItemView;
    /**
     * Kept so that pages made primary later receive the same notifier as the ones before them.
     */
    private IQMUIContinuousNestedScrollCommon.OnScrollNotifier mOnScrollNotifier;
    /**
     * -1 until a page becomes primary. saveScrollInfo writes this value and restoreScrollInfo
     * compares against it.
     */
    private int mCurrentPosition = -1;

    public MarketTabLayout(Context context) {
        super(context);
    }

    public MarketTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View onCreateHeaderView() {
        TextView top = new TextView(getContext());
        top.setTextSize(16);
        top.setTextColor(Color.BLACK);
        top.setBackgroundColor(Color.RED);
        top.setGravity(Gravity.CENTER);
        top.setText("This is normal view with ViewPager below");
        return top;
    }

    @Override
    protected int getHeaderHeightLayoutParam() {
        // Full header height, converted from 200dp to pixels for the screen density; at density 3
        // this is 600px.
        return QMUIDisplayHelper.dp2px(getContext(), 200);
    }

    @Override
    protected int getHeaderStickyHeight() {
        // Height of the header part treated as sticky by the QMUI base layout, 50dp in pixels
        // (150px at density 3).
        return QMUIDisplayHelper.dp2px(getContext(), 50);
    }

    @Override
    protected View onCreateContentView() {
        mViewPager = new MyViewPager(getContext());
        mViewPager.setAdapter(new QMUIPagerAdapter() {

            @Override
            protected Object hydrate(ViewGroup container, int position) {
                // Each page gets a new list view; populate then adds it to the pager and destroy
                // removes it.
                QMUIContinuousNestedBottomRecyclerView rv = new QMUIContinuousNestedBottomRecyclerView(getContext());
                rv.setLayoutManager(new LinearLayoutManager(getContext()) {
                    @Override
                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                        return new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                    }
                });
                return rv;
            }

            @Override
            protected void populate(ViewGroup container, Object item, int position) {
                // item is the view that hydrate returned, so it can be added as it is.
                container.addView((View) item);
            }

            @Override
            protected void destroy(ViewGroup container, int position, Object item) {
                container.removeView((View) item);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // ViewPager calls this when the visible page changes, and caching the page here is
                // what routes nested scrolling to the list on screen.
                super.setPrimaryItem(container, position, object);
                mCurrentItemView = (QMUIContinuousNestedBottomRecyclerView) object;
                mCurrentPosition = position;
                // A page made primary before the outer layout injects a notifier gets none here;
                // injectScrollNotifier covers it later.
                if (mOnScrollNotifier != null) {
                    mCurrentItemView.injectScrollNotifier(mOnScrollNotifier);
                }
            }

            @Override
            public int getCount() {
                // Fixed at three pages, so positions run from 0 to 2.
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // This holds because hydrate returns the view itself as the page object.
                return view == o;
            }
        });
        return mViewPager;
    }

    /**
     * Acts as the single bottom view in the nested-scroll contract by delegating to the current
     * page. As an inner class it reads the outer layout's current-page fields directly.
     */
    class MyViewPager extends QMUIViewPager implements IQMUIContinuousNestedBottomView {

        /**
         * Bundle key for the primary page index. The page's own saveScrollInfo writes its keys
         * into the same bundle.
         */
        static final String KEY_CURRENT_POSITION = "demo_bottom_current_position";

        public MyViewPager(Context context) {
            super(context);
        }

        @Override
        public void consumeScroll(int dyUnConsumed) {
            // If no page is primary yet, the scroll amount is dropped.
            if (mCurrentItemView != null) {
                mCurrentItemView.consumeScroll(dyUnConsumed);
            }
        }


        @Override
        public void smoothScrollYBy(int dy, int duration) {
            if (mCurrentItemView != null) {
                mCurrentItemView.smoothScrollYBy(dy, duration);
            }
        }

        @Override
        public void stopScroll() {
            if (mCurrentItemView != null) {
                mCurrentItemView.stopScroll();
            }
        }


        @Override
        public int getContentHeight() {
            if (mCurrentItemView != null) {
                return mCurrentItemView.getContentHeight();
            }
            return 0;
        }

        @Override
        public int getCurrentScroll() {
            if (mCurrentItemView != null) {
                return mCurrentItemView.getCurrentScroll();
            }
            return 0;
        }

        @Override
        public int getScrollOffsetRange() {
            if (mCurrentItemView != null) {
                return mCurrentItemView.getScrollOffsetRange();
            }
            // Without a page, the pager's own height is reported as the scroll range.
            return getHeight();
        }

        @Override
        public void injectScrollNotifier(IQMUIContinuousNestedScrollCommon.OnScrollNotifier notifier) {
            // Stored first so that setPrimaryItem can also pass it to pages that become primary
            // later.
            mOnScrollNotifier = notifier;
            if (mCurrentItemView != null) {
                mCurrentItemView.injectScrollNotifier(notifier);
            }
        }

        @Override
        public void saveScrollInfo(Bundle bundle) {
            bundle.putInt(KEY_CURRENT_POSITION, mCurrentPosition);
            if (mCurrentItemView != null) {
                mCurrentItemView.saveScrollInfo(bundle);
            }
        }

        @Override
        public void restoreScrollInfo(Bundle bundle) {
            // only restore the child if the saved page is the current one
            if (mCurrentItemView != null) {
                // A missing key gives -1, which cannot match here, because setPrimaryItem sets
                // mCurrentItemView together with a real position of 0 or more.
                int position = bundle.getInt(KEY_CURRENT_POSITION, -1);
                if (position == mCurrentPosition) {
                    mCurrentItemView.restoreScrollInfo(bundle);
                }

            }
        }
    }
}
