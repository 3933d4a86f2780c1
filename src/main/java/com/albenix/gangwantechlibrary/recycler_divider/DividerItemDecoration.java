/*
 * Draws the theme's list divider between RecyclerView items and reserves room for it.
 * getItemOffsets leaves a gap after each item, below it in a vertical list or to its right in a
 * horizontal one. onDraw then paints the divider into that gap, using the orientation set through
 * setOrientation.
 */
package com.albenix.gangwantechlibrary.recycler_divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {


    private static final int[] ATTRS = {android.R.attr.listDivider};
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    private Drawable mDivider;
    private int mOrientation;

    public DividerItemDecoration(Context paramContext, int paramInt) {

        // Reads the listDivider drawable from the context's theme.
        TypedArray a = paramContext.obtainStyledAttributes(ATTRS);
        this.mDivider = a.getDrawable(0);
        a.recycle();//释放a

        setOrientation(paramInt);
    }

    public void setOrientation(int paramInt) {
        // Accepts only 0 and 1, the LinearLayoutManager values behind HORIZONTAL_LIST and
        // VERTICAL_LIST.
        if ((paramInt != 0) && (paramInt != 1))//判断是否为水平或者垂直的布局
            throw new IllegalArgumentException("invalid orientation");
        this.mOrientation = paramInt;
    }

    public void onDraw(Canvas paramCanvas, RecyclerView paramRecyclerView, RecyclerView.State paramState) {

        if (this.mOrientation == VERTICAL_LIST) {
            drawVertical(paramCanvas, paramRecyclerView);
        } else {
            drawHorizontal(paramCanvas, paramRecyclerView);
        }

    }

    /**
     * Each divider spans the list's inner width, from the left padding to the width minus the
     * right padding, and starts just below the child's bottom margin; for example, bottom 100,
     * margin 4 and a 2px divider give top 104 and bottom 106.
     */
    public void drawVertical(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int l = paramRecyclerView.getPaddingLeft();
        int t = paramRecyclerView.getWidth() - paramRecyclerView.getPaddingRight();
        int count = paramRecyclerView.getChildCount();

        for (int i = 0; i < count; i++) {
            View localView = paramRecyclerView.getChildAt(i);
            RecyclerView.LayoutParams localLayoutParams = (RecyclerView.LayoutParams) localView.getLayoutParams();
            int u = localView.getBottom() + localLayoutParams.bottomMargin;// 针对每一个recyclerview Item
            //(上，下)

            int z = u + this.mDivider.getIntrinsicHeight();
            this.mDivider.setBounds(l, u, t, z);

            this.mDivider.draw(paramCanvas);
        }
    }

    public void drawHorizontal(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int u = paramRecyclerView.getPaddingTop();
        int i1 = paramRecyclerView.getHeight() - paramRecyclerView.getPaddingBottom();

        int count = paramRecyclerView.getChildCount();
        for (int n = 0; n < count; n++) {
            View localView = paramRecyclerView.getChildAt(n);
            RecyclerView.LayoutParams localLayoutParams = (RecyclerView.LayoutParams) localView.getLayoutParams();
            // Mirror of drawVertical: each divider spans the inner height and sits right of the
            // child's right margin, as wide as the drawable's intrinsic width.
            int t = localView.getRight() + localLayoutParams.rightMargin;
            int k = t + this.mDivider.getIntrinsicWidth();
            this.mDivider.setBounds(t, u, k, i1);
            this.mDivider.draw(paramCanvas);
        }
    }

    /**
     * Older three-argument overload that takes the adapter position; it ignores the position and
     * reserves the divider's intrinsic height below, or its width to the right of, every item.
     */
    public void getItemOffsets(Rect paramRect, int paramInt, RecyclerView paramRecyclerView) {
        if (this.mOrientation == VERTICAL_LIST)
            paramRect.set(0, 0, 0, this.mDivider.getIntrinsicHeight());
        else
            paramRect.set(0, 0, this.mDivider.getIntrinsicWidth(), 0);
    }
}
