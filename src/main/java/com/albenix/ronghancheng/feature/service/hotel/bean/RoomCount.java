package com.albenix.ronghancheng.feature.service.hotel.bean;

/**
 * One choice of the room count, with its checked state.
 */
public class RoomCount {

    private int roomCount;
    private boolean checked;

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
