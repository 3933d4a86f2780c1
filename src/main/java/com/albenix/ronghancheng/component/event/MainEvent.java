package com.albenix.ronghancheng.component.event;

/**
 * Bus event that carries a message, e.g. "editUserSuccess" after a contact was saved.
 */
public class MainEvent {

    private String message;

    public MainEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
