// Stand-in for the Baidu search SDK's DrivingRouteLine (not served by any registry): a driving route with its length,
// time, start, end and the way points of its steps; Parcelable so it can be put in a Bundle.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine implements Parcelable {
    /**
     * Each step here holds only its way points, while the SDK's DrivingStep also gives
     * instructions, distance, duration, entrance and exit.
     */
    public static class DrivingStep {
        final List<LatLng> wayPoints = new ArrayList<>();

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }

    int distance;
    int duration;
    RouteNode starting;
    RouteNode terminal;
    final List<DrivingStep> steps = new ArrayList<>();

    DrivingRouteLine() {
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    protected DrivingRouteLine(Parcel in) {
        distance = in.readInt();
        duration = in.readInt();
        starting = readNode(in);
        terminal = readNode(in);
        int stepCount = in.readInt();
        for (int i = 0; i < stepCount; i++) {
            DrivingStep step = new DrivingStep();
            int pointCount = in.readInt();
            for (int j = 0; j < pointCount; j++) {
                step.wayPoints.add(new LatLng(in.readDouble(), in.readDouble()));
            }
            steps.add(step);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distance);
        dest.writeInt(duration);
        writeNode(dest, starting);
        writeNode(dest, terminal);
        dest.writeInt(steps.size());
        for (DrivingStep step : steps) {
            dest.writeInt(step.wayPoints.size());
            for (LatLng point : step.wayPoints) {
                dest.writeDouble(point.latitude);
                dest.writeDouble(point.longitude);
            }
        }
    }

    private static void writeNode(Parcel dest, RouteNode node) {
        boolean present = node != null && node.getLocation() != null;
        dest.writeInt(present ? 1 : 0);
        if (present) {
            dest.writeDouble(node.getLocation().latitude);
            dest.writeDouble(node.getLocation().longitude);
        }
    }

    private static RouteNode readNode(Parcel in) {
        return in.readInt() == 1 ? RouteNode.location(new LatLng(in.readDouble(), in.readDouble())) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DrivingRouteLine> CREATOR = new Creator<DrivingRouteLine>() {
        @Override
        public DrivingRouteLine createFromParcel(Parcel in) {
            return new DrivingRouteLine(in);
        }

        @Override
        public DrivingRouteLine[] newArray(int size) {
            return new DrivingRouteLine[size];
        }
    };
}
