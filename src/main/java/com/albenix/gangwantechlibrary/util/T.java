/*
 * Collects app-wide helpers: a single reused Toast shown through the application context, log
 * shortcuts, screen and keyboard helpers, and checks and masking for phone numbers and e-mail
 * addresses. show(int) resolves a string resource and passes it to show(String), so both overloads
 * share the one Toast.
 */
package com.albenix.gangwantechlibrary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.albenix.gangwantechlibrary.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//自定义Toast控件，方便操作
public class T {
    //设置全局的Toast
    private static Toast mToast;
    /**
     * 显示提示
     */
    public static void show(String msg){
        // Reusing one Toast means rapid calls replace the visible text instead of queueing many
        // toasts.
        if(mToast==null){
            mToast=Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT);
        }else{
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
    /**
     * 显示提示
     */
    public static void show(int text){
        show(App.getInstance().getApplicationContext().getResources().getString(text));
    }

    //关闭事件
    public static void cancelToast() {
        if (mToast == null) {
        } else {
            mToast.cancel();
        }
    }

    /**
     * 用于显示输出提示输出信息
     */
    public static void log(String message){
        // General output goes to error level under tag "test", while logi writes info level under
        // "download".
        Log.e("test", message);
    }

    /**
     * 用于文件下载服务的打印信息
     */
    public static void logi(String message) {
        Log.i("download", message);
    }
    public static void logi(int message) {
        Log.i("download", message+"");
    }
    public static void log(int message){
        Log.e("test", message+"");
    }


    /**
     * 检查字符串是否为空或空字符
     */
    public static boolean isNullorEmpty(String value){
        if(value==null||value.equals(""))return true;
        return false;
    }

    public static boolean isNullorEmpty(Editable value){
        String v=value.toString();
        // value must not be null, because toString is called on it first.
        if(v==null||v.equals(""))return true;
        return false;
    }

    /**
     * 得到设备屏幕的高度
     */
    public static int getHeightPixel(Activity activity){
        //度量屏幕尺寸：分辨率和屏幕大小是两回事
        //这里获取的是手机的分辨率（即屏幕像素的点数）
        DisplayMetrics dm=new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);//获取分辨率等相关信息
        return dm.heightPixels;//高的分辨率
    }

    /**
     * 得到设备屏幕的宽度
     */
    public static int getWidthPixel(Activity activity){
        //度量屏幕尺寸：分辨率和屏幕大小是两回事
        //这里获取的是手机的分辨率（即屏幕像素的点数）
        DisplayMetrics dm=new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);//获取分辨率等相关信息
        return dm.widthPixels;//宽的分辨率
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity activity){
        Rect rect=new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);//可显示的屏幕区域
        // Returns the top edge of the window's visible area, which is taken as the status bar
        // height.
        return rect.top;
    }



    public static void openKeybord(EditText mEditText,Context context)
    {
        InputMethodManager imm=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    public static void closeKeybord(EditText mEditText,Context context)
    {
        InputMethodManager imm=(InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the window that holds this edit text, with no extra flags.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
		/*
		第一位必定为1，第二位为3或5或8，其余为0-9（15后不能跟4）
		*/
        String telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
        // Accepts 11 digits starting with 13, 15 or 18, where 4 may not follow 15. "13812345678"
        // matches, while "15412345678" and "17012345678" do not.
        return Pattern.compile(telRegex).matcher(mobiles).matches();
    }

    /**
     * 加密手机号
     */
    public static String encryptPhone(String phone) {
        // At least 7 characters are needed so that the first three and the last four never
        // overlap.
        if (isNullorEmpty(phone)||phone.length()<7)return "";
        String pre = phone.substring(0,3);
        String sub =phone.substring(phone.length()-4, phone.length());
        int ll =phone.length()-sub.length()-pre.length();
        String pp = "";
        // One asterisk is added for each hidden middle character: "13812345678" has 11 - 3 - 4 =
        // 4, giving "138****5678".
        for (int i = 0; i < ll; i++) {
            pp += "*";
        }
        return pre+pp+sub;
    }

    /**
     * 验证邮箱合法性
     */
    public static boolean isNameAdressFormat(String mAddress){
        Pattern pa=null;
        String mFormat="\\w+@(\\w+.)+[a-z]{2,3}";
        pa=Pattern.compile(mFormat);//注意：创建模式时，参数为正则表达式
        Matcher ma=pa.matcher(mAddress);//使模式与要检查的字符串相匹配
        return ma.matches();//返回是否匹配值
    }

    /**
     * 验证电话格式
     * 11位手机号或以0开头的号码，或7位号码
     */
    public static boolean isPhoneNumFormat(String mphoneNum){
        if(mphoneNum.length()<7){
            return false;
        }else{
            // substring(0, 2) cannot fail here, because the length is already at least 7.
            String matchNum1=mphoneNum.substring(0, 2);
            String matchNum2=mphoneNum.substring(0, 1);
            // At 11 characters, the number must start with 13, 15, 18, 17 or 0. Any other length
            // passes only when it is exactly 7, so a 10-digit "0101234567" fails.
            if(mphoneNum.length()==11){
                return matchNum1.equals("13")||matchNum1.equals("15")||matchNum1.equals("18")||matchNum1.equals("17")||matchNum2.equals("0");
            }else {
                return mphoneNum.length()==7;
            }
        }
    }

}
