/*
 * Shows the activity_pripolicy layout under a transparent status bar, with a toolbar whose back
 * icon closes the activity.
 */
package com.albenix.ronghancheng.feature.mine;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.zackratos.ultimatebarx.library.UltimateBarX;

public class PripolicyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pripolicy;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewAndData() {

        // With fitWindow(false) the content draws under the transparent bar, and light(true) asks
        // for dark status-bar icons.
        UltimateBarX.with(this).fitWindow(false).
                transparent().light(true).applyStatusBar();

        // Pushes the toolbar down by the status bar's height, so its contents are not drawn under
        // the bar.
        UltimateBarX.addStatusBarTopPadding(toolbar);

        // The title is written as Unicode escapes. The back icon's listener just calls finish().
        ToolbarHelper.init(PripolicyActivity.this,
                "\u9690\u79c1",
                R.mipmap.ic_back_black,
                v -> finish());
    }
}
