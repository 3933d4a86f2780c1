/*
 * Shows one transit plan built from two extras. The summary bean fills the name and info lines,
 * and the Baidu TransitRouteLine becomes a numbered list of steps. Either extra may be missing,
 * and that part of the screen then keeps its layout text. getBundleExtras must run before
 * initViewAndData, which reads the fields it sets.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.search.route.TransitRouteLine;

/**
 * One transit plan of the bus trip page: the summary row ("busInfo") and each step of the route
 * ("transitRouteLine") in order.
 */
public class BusLinesMapActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_bus_name)
    TextView tvBusName;
    @BindView(R.id.tv_bus_info)
    TextView tvBusInfo;
    @BindView(R.id.tv_steps)
    TextView tvSteps;

    private BusLineBean busInfo;
    private TransitRouteLine transitRouteLine;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bus_lines_map;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // With null extras both fields stay null, so only the toolbar is set up.
        if (extras != null) {
            busInfo = extras.getParcelable("busInfo");
            transitRouteLine = extras.getParcelable("transitRouteLine");
        }
    }

    @Override
    protected void initViewAndData() {
        ToolbarHelper.init(this, "公交路线", R.mipmap.ic_back_black, view -> finish());
        if (busInfo != null) {
            tvBusName.setText(busInfo.getBusName());
            // With duration "40 min", distance "12 km" and passStationNum "9 stops", the first
            // line reads "40 min | 12 km | 9 stops", and the boarding place follows on a new line.
            // A null value appears as the text "null".
            tvBusInfo.setText(busInfo.getDuration() + " | " + busInfo.getDistance() + " | "
                    + busInfo.getPassStationNum() + "\n" + busInfo.getStartBusAddress());
        }
        if (transitRouteLine != null && transitRouteLine.getAllStep() != null) {
            StringBuilder steps = new StringBuilder();
            int index = 1;
            // Steps are numbered from 1, each as "n. " plus its instructions.
            for (TransitRouteLine.TransitStep step : transitRouteLine.getAllStep()) {
                steps.append(index++).append(". ").append(step.getInstructions());
                VehicleInfo vehicleInfo = step.getVehicleInfo();
                // A step with a vehicle gets its title and stop count in full-width brackets. For
                // a title T and 6 stops the suffix is （T，6站）.
                if (vehicleInfo != null) {
                    steps.append("（").append(vehicleInfo.getTitle()).append("，")
                            .append(vehicleInfo.getPassStationNum()).append("站）");
                }
                // Every step ends with a newline, including the last, so the text ends with one.
                steps.append("\n");
            }
            tvSteps.setText(steps.toString());
        }
    }
}
