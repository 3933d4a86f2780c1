package com.albenix.ronghancheng.feature.service.goout.bus;

import android.content.Context;

import com.albenix.gangwantechlibrary.component.CustomView;

/**
 * The bus-trip list's name for the app's item-view adapter (component.widget.RecyclerViewAdapter), with the same API.
 */
public class RecyclerViewAdapter<T, V extends CustomView<T>> extends com.albenix.ronghancheng.component.widget.RecyclerViewAdapter<T, V> {

    public RecyclerViewAdapter(Context context, Class<V> itemViewClass) {
        super(context, itemViewClass);
    }
}
