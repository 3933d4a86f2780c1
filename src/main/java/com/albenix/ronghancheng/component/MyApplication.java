package com.albenix.ronghancheng.component;

import com.albenix.gangwantechlibrary.App;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.lqr.imagepicker.ImagePicker;

/**
 * The app's Application. At start it opens the preference store that SharedPreUtils reads and
 * sets the gallery picker to its defaults: several pictures, up to 9. The third-party SDKs (map,
 * push, share, web kernel) are started later by WelcomeActivity, once the user has agreed.
 */
public class MyApplication extends App {

    private static final int DEFAULT_SELECT_LIMIT = 9;

    public static MyApplication getInstance() {
        return (MyApplication) App.getInstance();
    }

    /**
     * The picker shared by the screens that start ImageGridActivity; each sets its own limit or
     * mode before starting it.
     */
    public static ImagePicker getImagePicker() {
        return ImagePicker.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(DEFAULT_SELECT_LIMIT);
    }
}
