package com.albenix.ronghancheng.feature.homepage;

/**
 * 资讯详情: one article opened from the news list, the home cards and the ticker. They pass the
 * article's sysNo as the "id" extra, which ArticleDetailActivity reads, fetches with getNewsDetail
 * and shows; this screen is that same page under the name its callers start.
 */
public class NewsDetailActivity extends ArticleDetailActivity {
}
