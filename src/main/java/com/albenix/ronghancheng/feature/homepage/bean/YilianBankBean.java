/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

public class YilianBankBean {
}
