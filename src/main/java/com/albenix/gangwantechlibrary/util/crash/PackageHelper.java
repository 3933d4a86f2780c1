/*
 * Reads this app's own PackageInfo once in the constructor and serves version, name, label and
 * icon from it. If the lookup fails, info stays null and each getter returns a fallback:
 * Integer.MAX_VALUE for the version code, an empty string for text, and the platform's
 * ic_dialog_info icon.
 */
package com.albenix.gangwantechlibrary.util.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 *管理应用包内信息的帮助类
 */
public class PackageHelper {

    private PackageManager pm;
    private PackageInfo info=null;

    public PackageHelper(Context context){
        pm=context.getPackageManager();
        try {
            info=pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    //返回应用包的版本号，如3
    public int getLocalVersionCode(){
        return info!=null?info.versionCode:Integer.MAX_VALUE;
    }
    //返回应用包的显示版本号，如1.0.2
    public String getLocalVersionName(){
        return info!=null?info.versionName:"";
    }

    //返回应用的程序名
    public String getAppName(){
        // loadLabel returns a CharSequence, which is cast to String here.
        return info!=null?(String) info.applicationInfo.loadLabel(pm):"";
    }

    //应用包的名称
    public String getPackageName(){
        return info!=null?info.packageName:"";
    }
    //应用包的图标
    public int getAppIcon(){
        return info!=null?info.applicationInfo.icon:android.R.drawable.ic_dialog_info;
    }
}
