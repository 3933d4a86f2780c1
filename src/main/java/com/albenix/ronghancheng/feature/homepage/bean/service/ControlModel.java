/*
 * Wraps one block's list of ItemsBean tiles; getItems returns the list as held, possibly null.
 */
package com.albenix.ronghancheng.feature.homepage.bean.service;

import com.albenix.ronghancheng.feature.ItemsBean;
import java.util.List;

/**
 * One block of service tiles.
 */
public class ControlModel {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }
}
