/*
 * Empty type with no fields or methods; it carries no data.
 */
package com.albenix.ronghancheng.feature.service.commodity.bean;

public class PhoneCommon {

}
