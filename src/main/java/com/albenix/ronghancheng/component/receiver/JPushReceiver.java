package com.albenix.ronghancheng.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.albenix.ronghancheng.feature.service.goout.onlinecar.OnlineCarMapActivity;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's receiver of JPush broadcasts. A custom message (the car assigned to a waiting ride order, as the JSON
 * of OnlineCarInfo) goes to the open OnlineCarMapActivity as its local broadcast; an opened notification starts
 * OnlineCarMapActivity with the notification's extras JSON.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // Only an open map screen is waiting for a driver.
            if (OnlineCarMapActivity.isForeground) {
                Intent message = new Intent(OnlineCarMapActivity.ONLINECAR_MESSAGE_ACTION);
                message.putExtra("content", intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
                LocalBroadcastManager.getInstance(context).sendBroadcast(message);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent open = new Intent(context, OnlineCarMapActivity.class);
            open.putExtra("notification", intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(open);
        }
    }
}
