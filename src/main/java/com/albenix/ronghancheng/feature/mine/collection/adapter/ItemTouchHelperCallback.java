/*
 * Supplies an ItemTouchHelper callback for the collection list: it advertises vertical drag and
 * horizontal swipe, but onMove reports no move and onSwiped takes no action, so this callback
 * changes no adapter data.
 */
package com.albenix.ronghancheng.feature.mine.collection.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public ItemTouchHelperCallback(MineCollectAdapter adapter) {

    }

    /**
     * Both flag sets are combined with makeMovementFlags, and every view holder gets the same
     * flags.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //上下的拖曳
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        //左右的滑动
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // 不可拖拽
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        return;
    }
}
