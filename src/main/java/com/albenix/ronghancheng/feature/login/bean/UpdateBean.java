package com.albenix.ronghancheng.feature.login.bean;

/**
 * Latest app version: its version code and the download path of its package.
 */
public class UpdateBean {

    private int version;
    private String path;

    public int getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }
}
