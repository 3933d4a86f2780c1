/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.albenix.ronghancheng.feature.mine.order.bean;

public class OrderEvent {
}
