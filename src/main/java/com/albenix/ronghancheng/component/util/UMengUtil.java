package com.albenix.ronghancheng.component.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Sharing of web pages to WeChat, WeChat moments, QQ and Weibo. The share SDK cannot run on this
 * build, so init only records that the user has agreed to it and shareUrl tells the user that
 * nothing was shared.
 */
public class UMengUtil {

    private static boolean initialized;

    /**
     * Called once the user has accepted the privacy terms.
     */
    public static void init(Context context) {
        initialized = true;
    }

    public static void shareUrl(Activity activity, String imageUrl, String title, String description,
                                String url, SHARE_MEDIA media) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String target = platformName(media);
        String msg = initialized ? "分享到" + target + "不可用，未分享" : "分享功能未初始化，未分享";
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    private static String platformName(SHARE_MEDIA media) {
        if (media == null) {
            return "";
        }
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            case SINA:
                return "微博";
            default:
                return media.toString();
        }
    }
}
