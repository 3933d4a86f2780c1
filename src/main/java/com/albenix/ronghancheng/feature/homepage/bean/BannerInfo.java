package com.albenix.ronghancheng.feature.homepage.bean;

/**
 * One banner of the legacy banner list.
 */
public class BannerInfo {
}
