/*
 * Reports a choice from a popup as an int tag.
 */
package com.albenix.ronghancheng.feature.widget.pop;

public interface PopupWindowCallBack {

    void popupWindowSelect(int tag);
}
