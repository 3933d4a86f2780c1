/*
 * Sends an emergency request to the user's family contacts. While the screen is open, it keeps the
 * newest location fix, which arrives through a Handler. It also registers a receiver for SMS send
 * results, starts the PhoneReceiver service and listens on EventBus for call-state messages.
 * Pressing the rescue button fetches the contact list from the server. For each contact with a
 * number, it texts the user's phone, address and coordinates and uploads a RescueInfo record, then
 * dials contacts one after another. Each hang-up event places the next call, and flag tracks how
 * many calls remain. With no contacts, a dialog offers to add one.
 */
package com.albenix.ronghancheng.feature.service.rescue;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.component.helper.MineHelper;
import com.albenix.ronghancheng.feature.mine.AddFamilyPhoneActivity;
import com.albenix.ronghancheng.feature.mine.bean.FamilyPhone;
import com.albenix.ronghancheng.feature.service.PhoneMessage;
import com.albenix.ronghancheng.feature.service.PhoneReceiver;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RescueActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.rescue_btn)
    TextView rescueBtn;

    /**
     * Newest fix from the location manager. It stays null until the first handler message arrives,
     * and the rescue button refuses to go on while it is null.
     */
    private BDLocation location;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. Each
     * message's obj replaces the stored location with the newest BDLocation.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            location = (BDLocation) msg.obj;
        }
    };

    /**
     * sendSms overwrites these for every contact, so after the loop they hold only the last
     * contact's values.
     */
    private String phone, content, addrStr;
    private double longitude, latitude;
    SMSSendResultReceiver mReceiver; //定义短信发送广播
    private Intent intent;
    /**
     * Contact list from the latest rescue request. The hang-up handler reads entries 1 and 2 from
     * it to place follow-up calls.
     */
    private List<FamilyPhone> mList;
    /**
     * Call-sequence state. 0 means no calls are pending, 1 to 3 are set by callPhone from the list
     * size, and 4 means the second call has been placed and the third is still due.
     */
    private int flag = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rescue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The same intent object is passed to stopService in onDestroy, so the service runs only
        // as long as this screen.
        intent = new Intent(this, PhoneReceiver.class); // 创建Intent对象
        startService(intent); // 启动服务
        // Registering lets onDataSynEvent receive PhoneMessage events until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(intent);
        // Clearing pending messages keeps a queued location update from reaching the activity
        // after it is destroyed.
        mhandler.removeCallbacksAndMessages(null);
        LocationManager.getLocationManager(this).stopLocation();
        // mReceiver is created in initViewAndData; the null check covers a destroy that happens
        // before that ran.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewAndData() {
        smsList = new ArrayList<>();
        LocationManager.getLocationManager(this).startLocation();
        LocationManager.getLocationManager(this).setHandler(mhandler);
        mReceiver = new SMSSendResultReceiver();
        // The filter matches only the custom action that sendSMS puts on its sent-status intent.
        IntentFilter filter = new IntentFilter(SENT_SMS_ACTION);//定义你intentfilter监听的广播
        registerReceiver(mReceiver, filter);//动态注册短信发送广播
    }

    /**
     * Expects location to be non-null, which onViewClicked checks first. Every contact gets its
     * own text and upload record, all built from the same fix.
     */
    private void sendSms(List<FamilyPhone> rescueList) {
        this.mList = rescueList;
        for (FamilyPhone familyPhone : rescueList) {
            phone = familyPhone.getPhone();
            addrStr = location.getAddrStr();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Example: user phone P, address A and a fix at latitude 30.5, longitude 114.3 give
            // "融韩城用户：P请求救援！当前位置：A；坐标：30.5,114.3", with latitude first.
            content = new StringBuffer().append("融韩城用户：").
                    append(CacheHelper.getCacheHelper().getUserInfo().getPhone()).append("请求救援！当前位置：")
                    .append(addrStr).append("；坐标：")
                    .append(Double.toString(latitude)).append(",").append(Double.toString(longitude)).toString();
            Log.e("123", "sendSms: " + content);
            // A contact with an empty number gets no text and no upload, but stays in the list
            // that callPhone receives.
            if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(content)) {
                RescueInfo rescueInfo = new RescueInfo();
                rescueInfo.setUserId(CacheHelper.getCacheHelper().getUserId());
                rescueInfo.setRescueName(familyPhone.getFamilyName());
                rescueInfo.setRescuePhone(phone);
                rescueInfo.setUserAddress(addrStr);
                // The position is uploaded as longitude then latitude, the reverse of the order in
                // the text message.
                rescueInfo.setUserPositon(longitude + "," + latitude);
                rescueInfo.setRescueInfo(content);
                rescueInfo.setUserPhone(CacheHelper.getCacheHelper().getUserInfo().getPhone());
                sendSMS(phone, content);
                uploadRescueInfo(rescueInfo);
            }
        }
        // Dialing starts only after every text has been handed to the SMS manager.
        callPhone(rescueList);
    }

    /**
     * Success only shows a toast. onError is not overridden here, so failures get whatever the
     * callback's base class does.
     */
    private void uploadRescueInfo(RescueInfo rescueInfo) {
        if (rescueInfo != null) {
            MineHelper.uploadRescueInfo(rescueInfo, new OnJsonCallBack<String>() {
                @Override
                public void onResponse(String s) {
                    T.show("上传救援信息成功");
                }
            });
        }
    }

    /**
     * Any non-empty list places a call, and always to the first entry. Lists longer than three
     * dial only the first three entries. flag is set before dialing so the hang-up
     * event knows how many calls remain.
     */
    private void callPhone(List<FamilyPhone> familyPhones) {
        if (familyPhones.size() == 1) {
            flag = 1;
            // ACTION_CALL dials at once without a confirmation screen and needs the platform's
            // call-phone permission.
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + familyPhones.get(0).getPhone());
            intent.setData(data);
            startActivity(intent);
        } else if (familyPhones.size() == 2) {
            flag = 2;
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + familyPhones.get(0).getPhone());
            intent.setData(data);
            startActivity(intent);
        } else if (familyPhones.size() >= 3) {
            flag = 3;
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + familyPhones.get(0).getPhone());
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Shown when the list is empty or the server reports no family numbers. The add button opens
     * AddFamilyPhoneActivity with "from" set to 2.
     */
    private void showNormalDialog() {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setTitle("温馨提示");
        normalDialog.setMessage("你还未添加联系人,无法使用此功能！请添加联系人");
        normalDialog.setPositiveButton("添加",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("from", 2);
                        readyGo(AddFamilyPhoneActivity.class, bundle);
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.show();
    }


    /**
     * Runs once for each SMS part, because every part passes the same sent intent, so a long
     * message can show several toasts. RESULT_OK means the platform reported that part as sent.
     */
    public class SMSSendResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (SENT_SMS_ACTION.equals(action)) {
                String phoneNum = intent.getStringExtra(KEY_PHONENUM);

                int result = getResultCode();

                if (result != Activity.RESULT_OK) {
                    //短信发送失败
                    T.show("短信发送失败");
                } else {
                    //短信发送成功
                    T.show("短信发送成功");
                }
            }
        }

    }

    /**
     * Extra key for the recipient number attached to the sent-status broadcast.
     */
    private static final String KEY_PHONENUM = "phone_num";
    private ArrayList<String> smsList;
    /**
     * Custom action shared by the broadcast intent in sendSMS and the receiver's filter; the two
     * must match.
     */
    private static final String SENT_SMS_ACTION = "demo_sms_send_action";

    //参数1：发送对象  参数2：短信内容
    public void sendSMS(String phoneNum, String content) {

        // divideMessage splits at the per-SMS length limit, so longer content goes out as several
        // texts.
        SmsManager smsManager = SmsManager.getDefault();//获取短信管理器
        List<String> texts = smsManager.divideMessage(content);//拆分短信内容（手机短信长度限制）
        Intent sentIntent = new Intent(SENT_SMS_ACTION);//定义你你要发送广播
        sentIntent.putExtra(KEY_PHONENUM, phoneNum);//短信发送对象需要传递Stirng
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent whose
        // extras are replaced, so the phone_num extra carries the most recent recipient.
        PendingIntent intent = PendingIntent.getBroadcast(getApplicationContext(),
                0, sentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        for (String sms : texts) {//每个循环发送一个sms信息
            // The delivery intent is null, so only the sent result is reported, not arrival on the
            // recipient's handset.
            smsManager.sendTextMessage(phoneNum, null, sms, intent, null);//只负责发送
        }

    }

    @OnClick({R.id.btn_back, R.id.rescue_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rescue_btn:
                if (location == null) {
                    T.show("定位信息获取失败");
                    return;
                }
                // Disabling the button blocks a second request while the contact fetch is pending.
                // Both callbacks turn it back on, except when the activity is finishing.
                rescueBtn.setClickable(false);
                MineHelper.getFamilyPhone(new OnJsonCallBack<List<FamilyPhone>>() {
                    @Override
                    public void onResponse(List<FamilyPhone> familyPhones) {
                        // The response can arrive after the user has left. Returning here keeps a
                        // finishing activity from sending texts or showing a dialog.
                        if (isFinishing()) {
                            return;
                        }
                        if (familyPhones != null && familyPhones.size() > 0) {
                            sendSms(familyPhones);
                        } else {
                            showNormalDialog();
                        }
                        rescueBtn.setClickable(true);
                    }

                    @Override
                    public void onError(String errorMes) {
                        super.onError(errorMes);
                        // Only this exact server message counts as "no contacts"; any other error
                        // just re-enables the button.
                        if ("暂无情亲号".equals(errorMes)) {
                            showNormalDialog();
                        }
                        rescueBtn.setClickable(true);
                    }
                });
                break;
        }
    }

    /**
     * Called on the main thread for each PhoneMessage posted to the default EventBus, so
     * startActivity runs there.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)//在主线程中执行
    public void onDataSynEvent(PhoneMessage phoneMessage) {
        if (phoneMessage != null) {
            int phoneType = phoneMessage.getPhoneType();
            String phone = phoneMessage.getPhone();
            switch (phoneType) {
                // Type 0 is handled as a hang-up. With three or more contacts, the first hang-up
                // (flag 3) dials entry 1 and sets 4, and the next one dials entry 2 and resets to
                // 0. With two contacts, one hang-up dials entry 1 and ends the sequence. While
                // flag is 0, nothing happens.
                case 0:
                    System.out.println("挂断");
                    if (flag == 1) {
                        flag = 0;
                    } else if (flag == 2) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + mList.get(1).getPhone());
                        intent.setData(data);
                        startActivity(intent);
                        flag = 0;
                    } else if (flag == 3) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + mList.get(1).getPhone());
                        intent.setData(data);
                        startActivity(intent);
                        flag = 4;
                    } else if (flag == 4) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + mList.get(2).getPhone());
                        intent.setData(data);
                        startActivity(intent);
                        flag = 0;
                    }
                    break;
                case 1:
                    System.out.println("响铃");
                    break;
                case 2:
                    System.out.println("接听");
                    break;
                default:
                    break;

            }
        }
    }
}
