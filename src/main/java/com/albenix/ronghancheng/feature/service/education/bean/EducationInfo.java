package com.albenix.ronghancheng.feature.service.education.bean;

/**
 * A school or education office; remarks holds its web address. type and showType are set on the client for the group header.
 */
public class EducationInfo {

    private String title;
    private String remarks;
    private int educationType;
    private String type;
    private boolean showType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getEducationType() {
        return educationType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowType() {
        return showType;
    }

    public void setShowType(boolean showType) {
        this.showType = showType;
    }
}
