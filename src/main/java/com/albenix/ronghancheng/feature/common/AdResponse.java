/*
 * Holds one string, controls, behind a plain getter and setter; null until set.
 */
package com.albenix.ronghancheng.feature.common;

public class AdResponse {

    private String controls;

    public String getControls() {
        return controls;
    }

    public void setControls(String controls) {
        this.controls = controls;
    }


}
