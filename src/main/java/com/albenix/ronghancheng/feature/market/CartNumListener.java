/*
 * Callback contract that reports a view and an image url for adding to the cart.
 */
package com.albenix.ronghancheng.feature.market;

import android.view.View;

public interface CartNumListener {
    void addCart(View view, String url);
}
