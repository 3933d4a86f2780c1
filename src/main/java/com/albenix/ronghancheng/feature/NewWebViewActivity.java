/*
 * Shows one web page in a Tencent X5 WebView: the address comes from the "url" extra, gets an
 * isApp parameter and, when a token is stored, an authToken parameter, and is then loaded. Page
 * scripts call the activity through the "injectedObject" bridge to open the login, product detail
 * and cart screens, to share, and to add products to a cart list kept as JSON in shared
 * preferences. cartNum sends the stored cart count back to the page. A file input is routed by its
 * first accept type to photo capture, video capture or a gallery pick. Its pending callback waits
 * in uploadMessage until one of those paths, or a cancel, passes it Uris or null. The back key and
 * the toolbar icon step back through page history before the activity closes.
 */
package com.albenix.ronghancheng.feature;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.GsonUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.util.GlideEngine;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.ToolbarHelper;
import com.albenix.ronghancheng.component.util.UMengUtil;
import com.albenix.ronghancheng.component.widget.ShareSelectDialog;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.market.NewProductDetailActivity;
import com.albenix.ronghancheng.feature.market.ShoppingCartActivity;
import com.albenix.ronghancheng.feature.market.bean.CartCacheBean;
import com.google.gson.reflect.TypeToken;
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
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NewWebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.progressBar)
    ProgressBar bar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Starts as the raw extra; initViewAndData then replaces it with the address carrying the
     * query parameters, and onEventMainThread reloads from that value.
     */
    private String url;

    /**
     * Holds at most one pending file-chooser callback; a new onShowFileChooser call overwrites it.
     * Each handler passes it a result and then sets it to null.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * Request codes that onActivityResult uses to tell a video capture from a photo capture.
     */
    public static final  int PERMISSION_REQUEST_VIDEO_CODE = 100003;
    public static final  int PERMISSION_REQUEST_PIC_CODE = 100004;
    /**
     * Both the photo and video paths ask for this same pair of permissions.
     */
    private static final String[] permissionsGroup = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Built once per activity instance, so every photo taken here reuses one path; startCamera
     * deletes any old file at it first.
     */
    private final String filePath = Environment.getExternalStorageDirectory() + File.separator
            + System.currentTimeMillis() + "output_image.jpg";
    /**
     * Set by startCamera and read back in onActivityResult, because the photo result is taken from
     * this Uri rather than from the returned Intent.
     */
    private Uri imageUri;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it.
     */
    private ShareSelectDialog shareDialog;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The extras must hold a non-null "url", because initViewAndData calls contains on it.
        url = extras.getString("url");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_new_web;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = web.canGoBack();
        // With page history, Back goes back one page and consumes the event; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && b) {
            web.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initViewAndData() {
        UltimateBarX.with(this)
                .fitWindow(false)
                .transparent()
                .light(true)
                .applyStatusBar();

        // The status bar is transparent and the window doesn't fit it, so the toolbar gets top
        // padding to keep it below the status bar.
        UltimateBarX.addStatusBarTopPadding(toolbar);

        // The title starts empty and onPageFinished fills it. The navigation icon mirrors the back
        // key: it goes back a page, or finishes when there is no history.
        ToolbarHelper.init(this, "", R.mipmap.ic_back_black, v -> {
            if (web.canGoBack())
                web.goBack();
            else
                finish();
        });

        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Both callbacks are empty; the X5 environment is set up before initWebView configures the
        // view.
        QbSdk.initX5Environment(getApplicationContext(), callback);
        initWebView();


        StringBuilder builder = new StringBuilder();
        if (url.contains("?")) {
            if (TextUtils.isEmpty(SharedPreUtils.getToken())) {
                builder.append(url).append("&isApp=android");
            } else {
                builder.append(url).append("&isApp=android&authToken=").append(SharedPreUtils.getToken());
            }
        } else {
            if (TextUtils.isEmpty(SharedPreUtils.getToken())) {
                builder.append(url).append("?isApp=android");
            } else {
                builder.append(url).append("?isApp=android&authToken=").append(SharedPreUtils.getToken());
            }
        }

        // Storing the result lets onEventMainThread reload the same address; because it now always
        // contains "?", appending "&authToken=" there stays valid.
        url = builder.toString();
        web.loadUrl(url);
    }

    private void initWebView() {
        WebSettings webSettings = web.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 2: mixed content compatibility mode
            web.getSettings().setMixedContentMode(2);
        }
        // The cache, database and geolocation stores live in app-private directories made by
        // getDir with mode 0.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0)
                .getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // The cookie manager must be created before getInstance can sync it.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        web.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                // When a load reaches 100, the bar hides and the current cart count is pushed into
                // the finished page. Below 100, the bar is shown again if hidden and its progress
                // is updated.
                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);
                    cartNum();
                } else {
                    if (View.VISIBLE != bar.getVisibility()) {
                        bar.setVisibility(View.VISIBLE);
                    }
                    bar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // The callback must be answered later, even with null, or the page's file input
                // won't respond again.
                uploadMessage = valueCallback;
                String acceptTypeName = fileChooserParams.getAcceptTypes()[0];
                Log.e("AcceptTypes", fileChooserParams.getAcceptTypes()[0]);
                switch (acceptTypeName) {
                    case "video/*":
                        startVideo();
                        break;
                    case "image/*":
                        requestCamera();
                        break;
                    case "image-photot/*":
                        choosePhoto();
                        break;
                    default:
                        if (uploadMessage != null) {
                            uploadMessage.onReceiveValue(null);
                            uploadMessage = null;
                        }
                        break;
                }
                // Returning true tells the WebView that the activity will answer the callback
                // itself.
                return true;
            }
        });


        // Page scripts reach these methods as "injectedObject". onSetTitle and copy do nothing
        // here.
        web.addJavascriptInterface(new MyJavascriptInterface(this, new YiLianBankActivity.SetTitleInterface() {
            @Override
            public void onSetTitle(String title) {
            }

            @Override
            public void login() {
                Intent intent = new Intent(NewWebViewActivity.this, NewLoginActivity.class);
                intent.putExtra("flag", true);
                startActivity(intent);
            }

            @Override
            public void share(String title, String desc, String imgUrl, String url) {
                // Type 1 shares to SHARE_MEDIA.WEIXIN_CIRCLE and type 2 to SHARE_MEDIA.WEIXIN.
                // Every type first dismisses the dialog, so any other type just closes it.
                shareDialog = new ShareSelectDialog.Builder(NewWebViewActivity.this)
                        .setOnclickListener(new ShareSelectDialog.DialogOnClickListener() {
                            @Override
                            public void clickShareSelect(View v, int type) {
                                shareDialog.dismiss();
                                switch (type) {
                                    case 1:
                                        UMengUtil.shareUrl(NewWebViewActivity.this, imgUrl, title, desc, url, SHARE_MEDIA.WEIXIN_CIRCLE);
                                        break;
                                    case 2:
                                        UMengUtil.shareUrl(NewWebViewActivity.this, imgUrl, title, desc, url, SHARE_MEDIA.WEIXIN);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            @Override
                            public void clickCancel(View v) {
                                shareDialog.dismiss();
                            }
                        })
                        .build();
                shareDialog.show();
            }

            @Override
            public void productDetail(String marketId) {
                Intent intent = new Intent(NewWebViewActivity.this, NewProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("marketId", marketId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void actProductDetail(String marketId, int activitySysNo, int activityType) {
                Intent intent = new Intent(NewWebViewActivity.this, NewProductDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("marketId", marketId);
                bundle.putInt("activitySysNo", activitySysNo);
                bundle.putInt("activityType", activityType);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void addCar(int productId) {
                // Adds one unit of the product. If an entry with that product number exists, its
                // quantity grows by one; otherwise a new selected entry with quantity 1 is
                // appended. For example, [{5, qty 2}] plus addCar(5) gives [{5, qty 3}], while
                // addCar(7) adds a second entry.
                CartCacheBean cartCacheBean = new CartCacheBean();
                cartCacheBean.setQuantity(1);
                cartCacheBean.setProductSysNo(productId);
                cartCacheBean.setSelected(true);

                String json = SharedPreUtils.getString("CART_BEAN");
                List<CartCacheBean> oldCarts = null;
                // A missing or empty stored string, or a parse that returns null, both start an
                // empty list.
                if (!(json == null || TextUtils.isEmpty(json))) {
                    oldCarts = GsonUtil.fromJson(json, new TypeToken<List<CartCacheBean>>() {
                    }.getType());
                }
                if (oldCarts == null) {
                    oldCarts = new ArrayList<>();
                }

                boolean isExist = false;
                // The loop doesn't stop at the first match, so every stored entry with this
                // product number is incremented.
                for (CartCacheBean oldCartCacheBean : oldCarts) {
                    if (oldCartCacheBean.getProductSysNo() == cartCacheBean.getProductSysNo()) {
                        isExist = true;
                        oldCartCacheBean.setQuantity(oldCartCacheBean.getQuantity() + cartCacheBean.getQuantity());
                    }
                }

                if (!isExist) {
                    oldCarts.add(cartCacheBean);
                }

                json = GsonUtil.toJson(oldCarts);
                SharedPreUtils.putString("CART_BEAN", json);
                // The stored count is the number of distinct entries, not the total quantity: in
                // the example above it stays 1 after a second addCar(5).
                SharedPreUtils.putInt("CART_BEAN_NUM", oldCarts.size());
                ToastUtils.show("添加购物车成功");
                // Other screens hear EVENT_REFRESH_CART, and cartNum updates this page's badge
                // straight away.
                EventBus.getDefault().post(new EventCenter<>(Contact.EVENT_REFRESH_CART));
                cartNum();
            }

            @Override
            public void copy(String content) {
            }

            @Override
            public void toCart() {
                Intent intent = new Intent(NewWebViewActivity.this, ShoppingCartActivity.class);
                startActivity(intent);
            }
        }), "injectedObject");//JS交互
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler, SslError sslError) {
                // Cancelling means a page with a certificate error is not loaded at all.
                handler.cancel();
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);
                tvTitle.setText(webView.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                //检测url中是否有拨打电话的链接
                if (url.startsWith("tel:")) {
                    // For example, "tel:12345" splits into ["tel", "12345"] and dials "12345"; a
                    // bare "tel:" yields one piece and dials nothing.
                    String[] split = url.split(":");

                    if (split.length > 1)
                        call(split[1]);
                }
                if (url.startsWith("https://")) {
                    web.loadUrl(url);
                }

                return true;
            }
        });
    }

    /**
     * Called on resume, when a load finishes and after addCar. A negative stored count is sent as
     * 0, and the value reaches the page's getCarNumber as a quoted string, for example
     * "javascript:getCarNumber('3')".
     */
    public void cartNum() {
        int cartBeanNum = SharedPreUtils.getInt("CART_BEAN_NUM");
        if (cartBeanNum < 0)
            cartBeanNum = 0;

        web.loadUrl("javascript:getCarNumber('" + cartBeanNum + "')");
    }

    //调起拨号界面
    private void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    private void requestCamera() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when every permission in the group is granted; a denial
        // answers the chooser with null.
        rxPermission.request(permissionsGroup).subscribe(aBoolean -> {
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
            // The output file is created before the camera starts: missing parent directories are
            // made and any leftover file is replaced with an empty one.
            if (!file.getParentFile().exists())
                file.getParentFile().mkdirs();

            if (file.exists())
                file.delete();

            file.createNewFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(this, "com.albenix.ronghancheng.fileprovider", file);//通过FileProvider创建一个content类型的Uri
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

    private void startVideo() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(permissionsGroup).subscribe(aBoolean -> {
            if (aBoolean) {
                // EXTRA_VIDEO_QUALITY 1 asks for high quality, and EXTRA_DURATION_LIMIT caps the
                // recording at 10 seconds.
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                startActivityForResult(intent, PERMISSION_REQUEST_VIDEO_CODE);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        });
    }

    private void choosePhoto() {
        // Opens the gallery for one image. With compression on, the result points to the
        // compressed copy when there is one and to the original path otherwise.
        PictureSelector.create(NewWebViewActivity.this)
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
                            Uri[] uris = new Uri[]{
                                    result.get(0).isCompressed() ?
                                            Uri.fromFile(new File(result.get(0).getCompressPath())) : Uri.fromFile(new File(result.get(0).getPath()))};
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(uris);
                            }
                        } else {
                            if (uploadMessage != null) {
                                uploadMessage.onReceiveValue(null);
                            }
                        }
                        // Cleared after both the empty and non-empty results.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch covers every request code, so any camera or video screen that returns
        // without RESULT_OK answers the chooser with null.
        if (resultCode != RESULT_OK) {   //resultCode!=RESULT_OK 表示用户取消了(不管是拍照还是相册选择都有可能)
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            return;
        } else {
            if (requestCode == PERMISSION_REQUEST_VIDEO_CODE) {
                // A video result without data, or with a null Uri, is passed on as null instead of
                // an empty array.
                Uri[] uris = data == null || data.getData() == null ? null : new Uri[]{data.getData()};
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uris);
                    uploadMessage = null;
                }
            } else if (PERMISSION_REQUEST_PIC_CODE == requestCode) {
                // The photo was written to imageUri by the capture app, so that Uri is returned
                // instead of anything in data.
                Uri[] uris = new Uri[]{imageUri};
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(uris);
                    uploadMessage = null;
                }
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true makes the base activity register for EventBus events, so
        // onEventMainThread gets called.
        return true;
    }

    @Override
    public void onEventMainThread(EventCenter eventCenter) {
        super.onEventMainThread(eventCenter);
        // After EVENT_UPDATE_USER_INFO, for example after login, the page reloads with the new
        // token added, as long as a token is stored.
        if (Contact.EVENT_UPDATE_USER_INFO == eventCenter.getEventCode()) {
            if (!TextUtils.isEmpty(SharedPreUtils.getToken())) {
                web.loadUrl(url + "&authToken=" + SharedPreUtils.getToken());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the page's cart count when the user returns from the cart or product screens,
        // where the stored count may have changed.
        cartNum();
    }
}
