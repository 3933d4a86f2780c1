package com.albenix.gangwantechlibrary.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.albenix.gangwantechlibrary.App;

/**
 * Hands downloads to the system DownloadManager, which shows the progress as a notification.
 */
public class DownLoadManagerUtil {

    private static DownLoadManagerUtil instance;

    private DownLoadManagerUtil() {
    }

    public static synchronized DownLoadManagerUtil getInstance() {
        if (instance == null) {
            instance = new DownLoadManagerUtil();
        }
        return instance;
    }

    /**
     * Saves url as fileName in the public directory dir, e.g. "/ronghancheng/download/".
     */
    public void download(String url, String dir, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(dir, fileName);
        DownloadManager manager = (DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
