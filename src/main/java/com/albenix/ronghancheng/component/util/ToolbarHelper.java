package com.albenix.ronghancheng.component.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.albenix.ronghancheng.R;

/**
 * Sets up the screen's Toolbar (id toolbar): its title, its navigation icon and what a tap on the
 * icon does.
 */
public class ToolbarHelper {

    public static void init(Activity activity, String title, int navigationIcon, View.OnClickListener onNavigationClick) {
        View view = activity.findViewById(R.id.toolbar);
        if (!(view instanceof Toolbar)) {
            activity.setTitle(title);
            return;
        }
        Toolbar toolbar = (Toolbar) view;
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(navigationIcon);
        toolbar.setNavigationOnClickListener(onNavigationClick);
    }

    public static void init(Activity activity, int title, int navigationIcon, View.OnClickListener onNavigationClick) {
        init(activity, activity.getString(title), navigationIcon, onNavigationClick);
    }

    /**
     * Also shows menuText in the toolbar's menu text (id tv_menu), which runs onMenuClick when
     * tapped.
     */
    public static void init(Activity activity, String title, int navigationIcon, View.OnClickListener onNavigationClick,
                            String menuText, View.OnClickListener onMenuClick) {
        init(activity, title, navigationIcon, onNavigationClick);
        View menu = activity.findViewById(R.id.tv_menu);
        if (menu instanceof TextView) {
            ((TextView) menu).setText(menuText);
            menu.setVisibility(View.VISIBLE);
            menu.setOnClickListener(onMenuClick);
        }
    }
}
