/*
 * An empty type with no fields or methods, carrying no data.
 */
package com.albenix.ronghancheng.feature.service.travel.bean;

public class TravelBanner {

}
