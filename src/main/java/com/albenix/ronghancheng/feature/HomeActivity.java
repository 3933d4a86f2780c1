/*
 * Hosts the main screen, a bottom tab bar with home, discovery, mall and personal tabs; choosing
 * the personal tab without a stored token opens login instead. Other screens request a tab by
 * posting an EventCenter code. onEventMainThread only records the tab index in shared preferences
 * under HOME_TOOLBAR_NUM, and onResume later applies it and resets it to -1. The tab bar sits in a
 * public static field shared across instances and is saved and restored with the instance state.
 * Location updates start in onCreate and stop in onDestroy.
 */
package com.albenix.ronghancheng.feature;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.albenix.component.location.LocationManager;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.component.widget.MainNavigateTabBar;
import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.DownLoadManagerUtil;
import com.albenix.gangwantechlibrary.util.ImageUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.CommonHelpter;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.discovery.NewDiscoveryFragment;
import com.albenix.ronghancheng.feature.homepage.NewHomeFragment;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.login.bean.UpdateBean;
import com.albenix.ronghancheng.feature.market.ShopFragment;
import com.albenix.ronghancheng.feature.mine.NewMineFragment;

public class HomeActivity extends BaseActivity {

    /**
     * This is true for 2000 ms after the first back press. A press at 0 s shows the hint, a second
     * press at 1.5 s finishes, but a press at 2.5 s finds the flag reset and shows the hint again.
     */
    private boolean mIsExit;
    /**
     * Because the field is static, it outlives any one activity; onDestroy clears it only while it
     * still points at this activity's own view.
     */
    public  static MainNavigateTabBar homeTabBar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initViewAndData() {
        homeTabBar = findViewById(R.id.home_TabBar);
        //添加Tab结构设置
        Resources res = getResources();
        homeTabBar.addTab(NewHomeFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_home_unchecked, R.mipmap.ic_home_checked, res.getString(R.string.homepage)));
        homeTabBar.addTab(NewDiscoveryFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_find_unchecked, R.mipmap.ic_find_checked, res.getString(R.string.discovery)));
        homeTabBar.addTab(ShopFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_service_unchecked, R.mipmap.ic_service_checked, res.getString(R.string.mall)));
        homeTabBar.addTab(NewMineFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.ic_user_unckecked, R.mipmap.ic_user_ckecked, res.getString(R.string.mine)));

        //设置Tab监听，未登录时选择我的则跳转到登录页
        homeTabBar.setTabSelectListener(holder -> {
            // Returning true lets the selection go through. It is blocked only when the tapped
            // tab's title equals the personal tab string and no token is saved. Because matching
            // is by title, changing that string resource changes which tab is guarded.
            if (!holder.pageParam.title.equals(getResources().getString(R.string.mine)) || !TextUtils.isEmpty(SharedPreUtils.getToken()))
                return true;
            Intent intent = new Intent(this, NewLoginActivity.class);
            intent.putExtra("flag", true);
            startActivity(intent);
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try { //跳转后重置位置
            // Reads the index recorded by onEventMainThread, selects that tab, then writes -1 so
            // the stored index is consumed once. Any exception from reading or selecting is caught
            // and printed.
            int index = SharedPreUtils.getInt("HOME_TOOLBAR_NUM");
            homeTabBar.setCurrentSelectedTab(index);
            SharedPreUtils.putInt("HOME_TOOLBAR_NUM", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //告诉TabBar保存当前状态
        homeTabBar.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // homeTabBar must already be assigned by the time super.onCreate returns, because the next
        // call uses it.
        super.onCreate(savedInstanceState);
        //告诉TabBar恢复当前状态
        homeTabBar.onRestoreInstanceState(savedInstanceState);
        LocationManager.getLocationManager(this).startLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both branches, so the default back handling never runs; other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                finish();
            } else {
                showToastShort(R.string.exit_hint);
                mIsExit = true;
                //两秒钟没点击就还原点击状态
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // A newer HomeActivity may already have put its own bar in the static field; comparing
        // with this activity's view keeps that one from being cleared.
        if (homeTabBar != null && homeTabBar == findViewById(R.id.home_TabBar))
            homeTabBar = null;
        super.onDestroy();
        LocationManager.getLocationManager(this).stopLocation();
    }

    private void checkAppVersion() {
        // Compares the server's version with the installed version code and opens the dialog only
        // when the server's number is strictly greater. A null response does nothing, and a failed
        // request shows a toast.
        CommonHelpter.getAppVersion(new OnJsonCallBack<UpdateBean>() {
            @Override
            public void onResponse(UpdateBean updateBean) {
                if (updateBean == null)
                    return;
                if (updateBean.getVersion() > AppUtils.getAppVersionCode()) {
                    showUpdateDialog(updateBean);
                }
            }

            @Override
            public void onError(String error) {
                showToastShort(R.string.version_check_error_hint);
            }
        });
    }

    private void showUpdateDialog(UpdateBean updateBean) {
        // The version callback is asynchronous, so the dialog is skipped if the activity is
        // already finishing.
        if (isFinishing())
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(getString(R.string.version_update_hint))
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The file name is taken from the download path, and the file is saved
                        // into a fixed download folder.
                        String name = ImageUtil.getImageName(updateBean.getPath());
                        DownLoadManagerUtil.getInstance().download(updateBean.getPath(), "/ronghancheng/download/", name);
                    }
                });
        // The dialog cannot be cancelled, so the user must either start the download or leave
        // through finish().
        builder.setNegativeButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setCancelable(false);
        builder.show();
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        super.onEventMainThread(eventCenter);
        // Indices follow the order the tabs were added in initViewAndData: 0 is home, 1 is
        // discovery and 3 is personal. The mall tab at 2 has no event, and the switch happens on
        // the next onResume, not here.
        if (Contact.GO_HOME == eventCenter.getEventCode()) {
            SharedPreUtils.putInt("HOME_TOOLBAR_NUM", 0);
        } else if (Contact.GO_DISCOVERY == eventCenter.getEventCode()) {
            SharedPreUtils.putInt("HOME_TOOLBAR_NUM", 1);
        }else if (Contact.GO_PERSONAL == eventCenter.getEventCode()) {
            SharedPreUtils.putInt("HOME_TOOLBAR_NUM", 3);
        }
    }
}
