/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.albenix.ronghancheng.feature.service.goout.bean;

public class Functional {

}
