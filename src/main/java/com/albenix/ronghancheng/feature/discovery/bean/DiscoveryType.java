package com.albenix.ronghancheng.feature.discovery.bean;

/**
 * One kind of report; checked marks the one chosen on screen.
 */
public class DiscoveryType {

    private int type;
    private String typeName;
    private boolean checked;

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
