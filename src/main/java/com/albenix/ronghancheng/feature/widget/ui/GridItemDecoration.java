package com.albenix.ronghancheng.feature.widget.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid: horizontalSpan between columns, verticalSpan between rows,
 * drawn in color. The spans are given as dimen resources and read through the Builder's context.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        this.horizontalSpan = builder.horizontalSpan;
        this.verticalSpan = builder.verticalSpan;
        paint.setColor(builder.color);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // Each cell gives up an equal share of the column gaps, so all columns keep one width.
        outRect.left = column * horizontalSpan / spanCount;
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        outRect.top = position < spanCount ? 0 : verticalSpan;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft() - horizontalSpan, child.getTop() - verticalSpan,
                    child.getRight() + horizontalSpan, child.getTop(), paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpan, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param dimenId dimen resource of the gap between columns
         */
        public void setHorizontalSpan(int dimenId) {
            this.horizontalSpan = context.getResources().getDimensionPixelSize(dimenId);
        }

        /**
         * @param dimenId dimen resource of the gap between rows
         */
        public void setVerticalSpan(int dimenId) {
            this.verticalSpan = context.getResources().getDimensionPixelSize(dimenId);
        }

        public void setColor(int color) {
            this.color = color;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
