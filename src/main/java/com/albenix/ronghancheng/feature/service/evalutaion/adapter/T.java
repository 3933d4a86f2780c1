/*
 * Declares an empty public class with no fields or methods.
 */
package com.albenix.ronghancheng.feature.service.evalutaion.adapter;

public class T {
}
