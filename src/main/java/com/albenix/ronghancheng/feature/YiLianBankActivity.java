/*
 * Hosts a web page in a QbSdk WebView and connects it to the device. Startup styles the status
 * bar, starts the engine, configures the view and then asks for location permission. A location
 * fix posts the coordinates to the server and fetches the URL to load. A file request from the
 * page is parked in uploadMessage and routed by accept type to the gallery, the camera or the
 * video recorder. Denial, cancel and error branches answer it with null, and onActivityResult
 * completes the camera and video paths. Page scripts reach the activity through a bridge named
 * injectedObject.
 */
package com.albenix.ronghancheng.feature;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.util.T;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.GlideEngine;
import com.albenix.ronghancheng.component.util.LocationUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class YiLianBankActivity extends BaseActivity {
    /**
     * Request code for video capture; onActivityResult matches it and returns the clip URI from
     * the result intent.
     */
    public static final int PERMISSION_REQUEST_VIDEO_CODE = 100001;

    /**
     * Request code for photo capture; onActivityResult matches it and returns imageUri rather than
     * anything in the result intent.
     */
    public static final int PERMISSION_REQUEST_PIC_CODE = 100002;
    /**
     * Computed once per activity instance, so every capture in that instance reuses one path at
     * the root of external storage. The timestamp is glued straight onto "output_image.jpg" with
     * no separator.
     */
    private final String filePath = Environment.getExternalStorageDirectory() + File.separator + System.currentTimeMillis() + "output_image.jpg";

    /**
     * Both must be granted before requestCamera or startVideo goes on; RxPermissions emits a
     * single true only when every listed permission is granted.
     */
    private static final String[] permissionsGroup = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Requested by getLocal; either a grant of both or a refusal decides whether the page loads at
     * all.
     */
    private static final String[] localPermissionsGroup = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.progressBar)
    ProgressBar bar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Pending file-chooser callback from the page. It is answered once with a URI array or null
     * and then set to null, so a request is never answered twice.
     */
    private ValueCallback<Uri[]> uploadMessage;

    /**
     * Callbacks handed to MyJavascriptInterface, the object exposed to page scripts; this activity
     * only acts on onSetTitle and copy.
     */
    public interface SetTitleInterface {
        void onSetTitle(String title);

        void copy(String arg);

        void actProductDetail(String productId, int id, int quantity);

        void productDetail(String productId);

        void login();


        void addCar(int productId);

        void toCart();

        void share(String title, String content, String url, String imageUrl);
    }

    @BindView(R.id.web)
    WebView web;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_web;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * The engine is started and the WebView configured before getLocal, because getLocal's
     * callback can end in getUrl loading into the view.
     */
    @Override
    protected void initViewAndData() {

        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();
        // Pads the toolbar down by the status bar height, since the bar is transparent and the
        // window is not fitted to it.
        UltimateBarX.addStatusBarTopPadding(toolbar);
        // Back first walks the page history and closes the activity only when there is nothing to
        // go back to.
        ToolbarHelper.init(this, "", R.mipmap.ic_back_black, view -> {
            if (web.canGoBack()) {
                web.goBack();
            } else {
                finish();
            }
        });
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {

            @Override

            public void onViewInitFinished(boolean arg0) {

                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。

                Log.d("app", " onViewInitFinished is " + arg0);

            }


            @Override

            public void onCoreInitFinished() {

            }

        };

        //x5内核初始化接口

        QbSdk.initX5Environment(getApplicationContext(), callback);
        initWebView();
        getLocal();
    }

    /**
     * Only a full grant leads to a location fix, and only the fix calls getUrl, so the page never
     * loads without location. On refusal, both dialog buttons finish the activity; the positive
     * one opens location settings first.
     */
    private void getLocal() {
        new RxPermissions(this).request(localPermissionsGroup).subscribe(aBoolean -> {
            if (aBoolean) {
                // Each time this callback runs it posts the coordinates and fetches the URL again,
                // which reloads the page.
                LocationUtils.getInstance(this).setAddressCallback((latitude, longitude) -> {
                    updateLatLng(latitude, longitude);
                    getUrl();
                });
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("提示")
                        .setMessage("您还未开启定位服务，是否需要开启?")
                        .setNegativeButton("取消", (dialog1, which) -> finish())
                        .setPositiveButton("开启", (dialog1, which) -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                            finish();
                        })
                        .create();
                dialog.show();
            }
        });


    }

    /**
     * Sends the coordinates as JSON, e.g. 31.2 and 121.5 become {"lat":31.2,"lng":121.5}. Success
     * and failure are both ignored, so this call never blocks getUrl.
     */
    private void updateLatLng(double latitude, double longitude) {
        HttpUtils<Boolean> httpUtils = new HttpUtils<>(false, true);
        JSONObject object = new JSONObject();
        try {
            object.put("lat", latitude);
            object.put("lng", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody bodyUtils = HttpBodyUtils.getRequestBody(object.toString());
        httpUtils.request(this, httpUtils.httpService.updateUserLatLng(bodyUtils), new HttpUtils.RequsetCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {

            }

            @Override
            public void failed(String msg) {

            }
        });

    }

    /**
     * The server returns the page URL as a plain string. A null or empty string returns silently
     * and leaves the WebView blank, while a failure passes msg on.
     */
    private void getUrl() {
        HttpUtils<String> httpUtils = new HttpUtils<>(false, true);
        httpUtils.request(this, httpUtils.httpService.getYilianBank(), new HttpUtils.RequsetCallBack<String>() {
            @Override
            public void success(String data) {
                if (data == null || data.isEmpty()) {
                    return;
                }
                web.loadUrl(data);

            }

            @Override
            public void failed(String msg) {
                T.show(msg);
            }
        });

    }

    private void initWebView() {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setGeolocationEnabled(true);
        // Mixed content mode only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            web.getSettings().setMixedContentMode(2);
        }


        // Caches, web databases and geolocation data go into app-private directories made by
        // getDir.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);// 缓存大小
        settings.setAppCachePath(this.getDir("appcache", 0).getPath());
        settings.setDatabasePath(this.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // The manager must be created before getInstance can be used to sync cookies.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any later value below 100, such as at the start of the
                // next navigation, shows it again.
                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);

                } else {
                    if (View.VISIBLE != bar.getVisibility()) {
                        bar.setVisibility(View.VISIBLE);
                    }
                    bar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessage = filePathCallback;
                Log.e("AcceptTypes", fileChooserParams.getAcceptTypes()[0]);

                String type = fileChooserParams.getAcceptTypes()[0];
                switch (type) {
                    case "image/jpeg":
                    case "image-photot/*":
                        choosePhoto();

                        break;
                    case "image/*":
                        requestCamera();

                        break;
                    case "video/*":
                        startVideo();
                        break;
                    default:
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                        break;

                }

                return true;
            }
        });
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            // For "tel:12345", splitting on ":" gives ["tel","12345"] and the dialer opens with
            // 12345. A bare "tel:" splits to ["tel"], so nothing is dialed but the link is still
            // consumed. Every other URL returns false and the WebView loads it itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                Log.e("testurl", s);
                if (s.startsWith("tel:")) {
                    String[] s1 = s.split(":");
                    if (s1.length > 1) {
                        call(s1[1]);
                    }
                    return true;
                }
                return false;
            }


        });


        // Bridge calls may arrive off the main thread, so the view and clipboard work below is
        // posted with runOnUiThread.
        web.addJavascriptInterface(new MyJavascriptInterface(this, new SetTitleInterface() {
            @Override
            public void onSetTitle(String title) {
                if (tvTitle != null) {
                    runOnUiThread(() -> tvTitle.setText(title));
                }


            }

            @Override
            public void copy(String arg) {
                runOnUiThread(() -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("copyTxt", arg);
                    clipboard.setPrimaryClip(clip);
                    T.show("复制成功");
                });
            }

            @Override
            public void productDetail(String productId) {
            }

            @Override
            public void login() {

            }

            @Override
            public void addCar(int productId) {
            }

            @Override
            public void toCart() {
            }

            @Override
            public void share(String title, String content, String url, String imageUrl) {

            }

            @Override
            public void actProductDetail(String productExternalId, int promotionItem, int promotionId) {
            }
        }), "injectedObject");

    }

    private void call(String arg) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + arg));
        startActivity(dialIntent);
    }

    /**
     * A refusal answers the pending chooser with null so the page is not left waiting.
     */
    private void requestCamera() {
        new RxPermissions(this).request(permissionsGroup).subscribe(aBoolean -> {
            if (aBoolean) {
                startCamera();
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        });

    }

    public void startCamera() {
        File file = new File(filePath);
        try {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.albenix.ronghancheng.fileprovider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, PERMISSION_REQUEST_PIC_CODE);
        } catch (IOException e) {
            e.printStackTrace();
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }

    }

    /**
     * The recorded clip comes back as the data URI of the result intent and is read in
     * onActivityResult.
     */
    private void startVideo() {
        new RxPermissions(this).request(permissionsGroup).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                //设置视频质量，值为 0 或 1，0 代表最低质量，1 代表最高质量
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                //设置摄像头，0 代表后置，1 代表前置摄像头
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                //设置视频允许的最长时间，这里设置 10 秒
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                startActivityForResult(intent, PERMISSION_REQUEST_VIDEO_CODE);

            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        });


    }

    /**
     * Opens the in-app gallery for one image and compresses it at quality 80 when the library
     * decides to compress. The result is answered here, not in onActivityResult.
     */
    private void choosePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(true)
                .compressQuality(80)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            Uri[] results = new Uri[1];
                            // The compressed path is used only when compression actually happened;
                            // otherwise the original file path is sent.
                            boolean compressed = result.get(0).isCompressed();
                            if (compressed) {
                                results[0] = Uri.fromFile(new File(result.get(0).getCompressPath()));
                            } else {
                                results[0] = Uri.fromFile(new File(result.get(0).getPath()));
                            }
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(results);
                            }

                        } else {
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(null);
                            }

                        }
                        // Cleared on both branches so a later chooser request starts fresh.
                        uploadMessage = null;

                    }

                    @Override
                    public void onCancel() {
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;

                        }
                    }
                });

    }


    /**
     * Set by startCamera and read only for PERMISSION_REQUEST_PIC_CODE results.
     */
    private Uri imageUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, such as backing out of the camera, answers the pending chooser with
        // null.
        if (resultCode != RESULT_OK) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        } else {
            if (requestCode == PERMISSION_REQUEST_VIDEO_CODE) {
                // A missing intent or data URI becomes a null array, which the page treats like a
                // cancel.
                Uri data1 = data == null ? null : data.getData();
                Uri[] results = data1 == null ? null : new Uri[]{data1};
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(results);
                    uploadMessage = null;
                }
            } else if (PERMISSION_REQUEST_PIC_CODE == requestCode) {
                // Returns the URI given to the camera as EXTRA_OUTPUT. The file's contents are not
                // checked before they are sent.
                Uri[] results = new Uri[]{imageUri};
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(results);
                    uploadMessage = null;
                }
            }
        }

    }


}
