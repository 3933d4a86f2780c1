/*
 * Turns call-state changes into EventBus events. For any broadcast other than an outgoing call,
 * onReceive registers the listener field with TelephonyManager for call-state callbacks. From then
 * on, each state change makes the listener post a PhoneMessage to the default EventBus, carrying a
 * state code and the phone number.
 */
package com.albenix.ronghancheng.feature.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import de.greenrobot.event.EventBus;

public class PhoneReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("action" + intent.getAction());
        // Outgoing-call broadcasts only read the dialled number and do not register the listener;
        // every other action does.
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            // 如果是去电（拨出）
            intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        } else {
            // 非去电即来电

            // 获取手机的tm单例
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 调用listen开启特定类型的内容监听，要关闭，则用PhoneStateListener.LISTEN_NONE
            tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    // 内容类对象，监听通话状态
    PhoneStateListener listener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {

            super.onCallStateChanged(state, incomingNumber);
            // The codes posted are 0 for idle, 1 for ringing and 2 for off-hook, the same values
            // as the TelephonyManager constants, so a subscriber can compare against either.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // 无任何状态时（挂断）
                    System.out.println("挂断");
                    EventBus.getDefault().post(new PhoneMessage(0,incomingNumber));
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // 接听电话状态
                    System.out.println("接听");
                    EventBus.getDefault().post(new PhoneMessage(2,incomingNumber));
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    // 电话响铃
                    System.out.println("响铃:来电号码" + incomingNumber);
                    EventBus.getDefault().post(new PhoneMessage(1,incomingNumber));
                    break;
            }
        }
    };
}
