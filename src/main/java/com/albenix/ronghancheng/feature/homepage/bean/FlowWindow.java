/*
 * Holds a cover image, content text and two Integer flags, isHide and selectionType, through
 * getters and setters. The flags are boxed, so an unset flag reads as null, and unboxing it to int
 * throws NullPointerException.
 */
package com.albenix.ronghancheng.feature.homepage.bean;

public class FlowWindow {

    private String coverImg;
    private Integer isHide;
    private Integer selectionType;
    private String content;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public Integer getIsHide() {
        return isHide;
    }

    public void setIsHide(Integer isHide) {
        this.isHide = isHide;
    }

    public Integer getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(Integer selectionType) {
        this.selectionType = selectionType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
