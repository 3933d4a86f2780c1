/*
 * Shows a bus line route image under a matching toolbar title. getBundleExtras reads
 * busLineImageType, and initViewAndData then chooses the title and the drawable with a switch on
 * that value.
 */
package com.albenix.ronghancheng.feature.service.goout.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;

/**
 * Shows the route map of the bus line chosen in the bus trip page: "busLineImageType" 1 to 5 for
 * lines 101 to 105, 0 for all lines.
 */
public class BusRouteActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bus_route)
    ImageView ivBusRoute;

    /**
     * Stays 0 when no extras arrive, which selects the full route map.
     */
    private int busLineImageType = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bus_route;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        if (extras != null) {
            // A missing key also yields 0.
            busLineImageType = extras.getInt("busLineImageType", 0);
        }
    }

    @Override
    protected void initViewAndData() {
        // Each case sets the toolbar and the image together, so they always match. For example, 3
        // gives "103路" with bus_line103. Any value outside 1 to 5, such as 0, 6 or -1, takes the
        // default branch. A new case must call ToolbarHelper.init itself.
        switch (busLineImageType) {
            case 1:
                ToolbarHelper.init(this, "101路", R.mipmap.ic_back_black, view -> finish());
                ivBusRoute.setImageResource(R.drawable.bus_line101);
                break;
            case 2:
                ToolbarHelper.init(this, "102路", R.mipmap.ic_back_black, view -> finish());
                ivBusRoute.setImageResource(R.drawable.bus_line102);
                break;
            case 3:
                ToolbarHelper.init(this, "103路", R.mipmap.ic_back_black, view -> finish());
                ivBusRoute.setImageResource(R.drawable.bus_line103);
                break;
            case 4:
                ToolbarHelper.init(this, "104路", R.mipmap.ic_back_black, view -> finish());
                ivBusRoute.setImageResource(R.drawable.bus_line104);
                break;
            case 5:
                ToolbarHelper.init(this, "105路", R.mipmap.ic_back_black, view -> finish());
                ivBusRoute.setImageResource(R.drawable.bus_line105);
                break;
            default:
                ToolbarHelper.init(this, "公交线路图", R.mipmap.ic_back_black, view -> finish());
                ivBusRoute.setImageResource(R.drawable.bus_route);
                break;
        }
    }
}
