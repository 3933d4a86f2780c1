/*
 * Declares no fields or methods, so an instance holds no bus location data.
 */
package com.albenix.ronghancheng.feature.service.goout.onlinecar.bean;

public class BusLocationInfo {

}
