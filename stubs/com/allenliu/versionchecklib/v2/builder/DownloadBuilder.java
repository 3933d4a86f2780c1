// Stand-in for versionchecklib's DownloadBuilder (not served by any registry): executeMission requests the version URL
// (through ServerSetting, so it can reach this machine's stand-in server), gives the reply to the listener on the main
// thread and, when the listener returns UIData, shows the update dialog; "立即更新" opens the package address, and
// declining a forced update calls the force-update listener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.albenix.gangwantechlibrary.util.ServerSetting;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final RequestVersionBuilder requestBuilder;
    private final RequestVersionListener listener;
    private ForceUpdateListener forceUpdateListener;
    private boolean forceRedownload;

    DownloadBuilder(RequestVersionBuilder requestBuilder, RequestVersionListener listener) {
        this.requestBuilder = requestBuilder;
        this.listener = listener;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    /**
     * The flag is only stored and executeMission never reads it, whereas the library uses it to
     * download the package again even when a downloaded copy already exists.
     */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public void executeMission(Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = ServerSetting.of(requestBuilder.requestUrl);
        new Thread(() -> {
            String body = null;
            String failure = null;
            try {
                Request request = new Request.Builder().url(url).get().build();
                try (Response response = new OkHttpClient().newCall(request).execute()) {
                    if (response.isSuccessful() && response.body() != null) {
                        body = response.body().string();
                    } else {
                        failure = "请求版本信息失败：" + response.code();
                    }
                }
            } catch (Exception e) {
                failure = "请求版本信息失败：" + e.getMessage();
            }
            final String result = body;
            final String message = failure;
            main.post(() -> {
                if (listener == null) {
                    return;
                }
                if (message != null) {
                    listener.onRequestVersionFailure(message);
                    return;
                }
                UIData uiData = listener.onRequestVersionSuccess(this, result);
                if (uiData != null) {
                    showDialog(context, uiData);
                }
            });
        }, "version-check").start();
    }

    private void showDialog(Context context, UIData uiData) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle(uiData.title)
                .setMessage(uiData.content)
                .setCancelable(forceUpdateListener == null)
                .setPositiveButton("立即更新", (d, which) -> {
                    // The stub hands the address to whatever app can view it and does nothing
                    // more, while the library downloads the package itself and then starts
                    // installing it.
                    if (uiData.downloadUrl != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ServerSetting.of(uiData.downloadUrl)));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                        } catch (android.content.ActivityNotFoundException ignored) {
                            // no app here opens the package address
                        }
                    }
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (forceUpdateListener != null) {
                        forceUpdateListener.onShouldForceUpdate();
                    }
                });
        dialog.show();
    }
}
