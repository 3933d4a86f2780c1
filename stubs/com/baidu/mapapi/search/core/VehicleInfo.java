// Stand-in for the Baidu search SDK's VehicleInfo (not served by any registry): the bus or train of a transit step.
package com.baidu.mapapi.search.core;

public class VehicleInfo {
    private int passStationNum;
    private String title;

    public int getPassStationNum() {
        return passStationNum;
    }

    public void setPassStationNum(int passStationNum) {
        this.passStationNum = passStationNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
