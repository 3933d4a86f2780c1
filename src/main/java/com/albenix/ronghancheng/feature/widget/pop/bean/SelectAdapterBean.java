/*
 * Pairs a value with a selection flag; Lombok generates its accessors.
 */
package com.albenix.ronghancheng.feature.widget.pop.bean;

import lombok.Data;

@Data
public class SelectAdapterBean<T> {
    private T data;
    private boolean isSelected;
}
