package com.albenix.ronghancheng.component.base;

/**
 * List adapter with a header slot and paging state, for the shop product lists. It behaves as
 * BaseRecyclerAdapter: subclasses implement onCreate and onBind, and positions are data indices.
 */
public abstract class BaseHeaderRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
}
