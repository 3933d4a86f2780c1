package com.albenix.ronghancheng.feature.homepage.bean;

/**
 * One legacy news article.
 */
public class NewsBean {
}
