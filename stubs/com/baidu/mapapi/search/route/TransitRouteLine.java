// Stand-in for the Baidu search SDK's TransitRouteLine (not served by any registry): a bus route with its length, time
// and steps; Parcelable so it can be put in a Bundle.
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A step here holds only its instructions and vehicle, while the SDK's TransitStep also gives its
 * step type, entrance, exit, distance and way points.
 */
public class TransitRouteLine implements Parcelable {
    public static class TransitStep {
        VehicleInfo vehicleInfo;
        String instructions;

        public VehicleInfo getVehicleInfo() {
            return vehicleInfo;
        }

        public String getInstructions() {
            return instructions;
        }
    }

    int distance;
    int duration;
    final List<TransitStep> steps = new ArrayList<>();

    TransitRouteLine() {
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public List<TransitStep> getAllStep() {
        return steps;
    }

    protected TransitRouteLine(Parcel in) {
        distance = in.readInt();
        duration = in.readInt();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            TransitStep step = new TransitStep();
            step.instructions = in.readString();
            if (in.readInt() == 1) {
                step.vehicleInfo = new VehicleInfo();
                step.vehicleInfo.setTitle(in.readString());
                step.vehicleInfo.setPassStationNum(in.readInt());
            }
            steps.add(step);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distance);
        dest.writeInt(duration);
        dest.writeInt(steps.size());
        for (TransitStep step : steps) {
            dest.writeString(step.instructions);
            dest.writeInt(step.vehicleInfo != null ? 1 : 0);
            if (step.vehicleInfo != null) {
                dest.writeString(step.vehicleInfo.getTitle());
                dest.writeInt(step.vehicleInfo.getPassStationNum());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransitRouteLine> CREATOR = new Creator<TransitRouteLine>() {
        @Override
        public TransitRouteLine createFromParcel(Parcel in) {
            return new TransitRouteLine(in);
        }

        @Override
        public TransitRouteLine[] newArray(int size) {
            return new TransitRouteLine[size];
        }
    };
}
