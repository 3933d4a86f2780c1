package com.albenix.ronghancheng.feature.login.bean;

/**
 * One boot-page image of head/bootPage. No caller reads its fields.
 */
public class WelcomeImageBean {
}
