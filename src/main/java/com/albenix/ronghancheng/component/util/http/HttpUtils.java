/*
 * Builds a Retrofit HttpService over an OkHttp client whose interceptors log bodies and add
 * headers, then runs that service's Observables through request. request maps result codes and
 * errors onto the two methods of RequsetCallBack. The constructors differ only in base URL, dialog
 * flag and whether the x-device header is sent. A typical use is new
 * HttpUtils<X>(true).request(ctx, utils.httpService.someCall(...), callback), with X matching the
 * call's data type.
 */
package com.albenix.ronghancheng.component.util.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.albenix.gangwantechlibrary.component.eventbus.EventCenter;
import com.albenix.gangwantechlibrary.util.OSUtil;
import com.albenix.ronghancheng.component.base.ResultData;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.feature.Contact;
import com.albenix.ronghancheng.feature.login.NewLoginActivity;
import com.albenix.ronghancheng.feature.product.CreatProductOrderResultBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Each instance builds its own OkHttp client and HttpService and runs requests with an optional
 * loading dialog. retrofit and both builders are static, so every constructor
 * call overwrites them for all instances. Only httpService and isShowTipDialog stay per instance.
 */
public class  HttpUtils<T> {
    /**
     * These two codes are let through by the converter. request then treats them as success,
     * passing the order bean with httpCode set and the server message stored as its user memo.
     */
    public static final int LESS_DELIVERY_AMOUNT = 400;
    /**
     * Handled exactly like LESS_DELIVERY_AMOUNT in both the converter and request.
     */
    public static final int OUT_SHIPPING_CODE = 121;
    /**
     * Public so callers can pick an endpoint and hand its Observable to request on the same
     * instance.
     */
    public HttpService httpService;
    private static Retrofit retrofit;
    private static Retrofit.Builder retrofitBuilder;
    private static OkHttpClient.Builder httpClientBuilder;
    private static HttpUtils httpUtils ;
    private boolean isShowTipDialog;
    /**
     * Used for both connect and read timeouts, in seconds, so a stalled request can wait up to 200
     * s before the error path reports a timeout.
     */
    private static final int DEFAULT_TIMEOUT = 200;

    // 使用文件上传服务器地址，不显示请求提示框
    public HttpUtils() {
        // A fresh builder is needed here because interceptors accumulate on a builder. Reusing the
        // previous one would add each header and logging interceptor again.
        this.httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).
                readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Full bodies are logged only in debug builds. Level NONE makes this interceptor log
        // nothing in release builds.
        interceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClientBuilder.addInterceptor(interceptor);
        // Runs for each request, so the token is read when the request is sent, not when the
        // client is built. A login after construction is picked up, and an empty token omits the
        // header.
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("Content-Type", "application/json;charset=utf-8")
                .header("x-app-version",""+ AppUtils.getAppVersionCode() );
                if(!TextUtils.isEmpty(SharedPreUtils.getToken())){
                    builder.header("token" , SharedPreUtils.getToken());
                }

                return chain.proceed(builder.build());
            }
        });
        // The client is built at this point, so every interceptor must be added before this line
        // to take effect.
        this.retrofitBuilder = new Retrofit.Builder().client(httpClientBuilder.build());

        // The RxJava2 adapter is what lets HttpService methods return Observable, and the
        // converter factory decides how bodies are parsed.
        retrofit = retrofitBuilder.
                addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HttpService.BASE_UPLOAD_FILE_URL).build();

        httpService = retrofit.create(HttpService.class);

        // The no-argument form always suppresses the loading dialog.
        this.isShowTipDialog = false;
    }

    /**
     * Same client setup as the no-argument constructor, but against BASE_URL and with the dialog
     * left to the caller.
     */
    public HttpUtils( boolean isShowTipDialog) {
        this.httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).
                readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClientBuilder.addInterceptor(interceptor);
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("Content-Type", "application/json;charset=utf-8")
                .header("x-app-version",""+ AppUtils.getAppVersionCode() );
                if(!TextUtils.isEmpty(SharedPreUtils.getToken())){
                    builder.header("token" , SharedPreUtils.getToken());
                }

                return chain.proceed(builder.build());
            }
        });
        this.retrofitBuilder = new Retrofit.Builder().client(httpClientBuilder.build());

        retrofit = retrofitBuilder.
                addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HttpService.BASE_URL).build();

        httpService = retrofit.create(HttpService.class);

        this.isShowTipDialog = isShowTipDialog;
    }

    // isAddDevice 为 true 时请求头附带设备信息 x-device
    public HttpUtils( boolean isShowTipDialog, final boolean isAddDevice) {
        this.httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).
                readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        httpClientBuilder.addInterceptor(interceptor);
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                builder.header("Content-Type", "application/json;charset=utf-8")
                .header("x-app-version",""+ AppUtils.getAppVersionCode() );
                // isAddDevice is captured as final, so the x-device choice is fixed for the
                // client's lifetime.
                if(isAddDevice){
                    // OSUtil.getXDevice is called again for each request rather than once at
                    // construction.
                    builder.header("x-device" , OSUtil.getXDevice());
                }
                if(!TextUtils.isEmpty(SharedPreUtils.getToken())){
                    builder.header("token" , SharedPreUtils.getToken());
                }

                return chain.proceed(builder.build());
            }
        });
        this.retrofitBuilder = new Retrofit.Builder().client(httpClientBuilder.build());

        retrofit = retrofitBuilder.
                addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HttpService.BASE_URL).build();

        httpService = retrofit.create(HttpService.class);

        this.isShowTipDialog = isShowTipDialog;
    }
    private boolean isgo = true;
    private boolean isRequest = false;

    /**
     * For a given response, at most one of the two methods runs. Neither runs for a
     * ResultException with code 1, or after the screen's lifecycle has disposed the request.
     */
    public interface RequsetCallBack<T>{
        public void success(T object);
        public void failed(String mesage);
    }


    /**
     * Work runs on io and callbacks run on the main thread, so back's methods may touch views. The
     * dialog is created even when it is not shown, and every outcome dismisses it if it is
     * showing. When the screen of context is destroyed first, the request is disposed and the
     * dialog dismissed, so neither callback runs against the finished screen.
     */
    public void request(final Context context, Observable<ResultData<T>> observable, final RequsetCallBack<T> back ){
        final QMUITipDialog tipDialog;
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在请求服务")
                .create();
        if(isShowTipDialog){
            tipDialog.show();
        }

        // The subscription is kept so the lifecycle observer below can cancel it.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            // Precondition: for codes 400 and 121 the data must be a
                            // CreatProductOrderResultBean, as returned by createOrder or
                            // checkoutOrder. It is cast to T and passed to success, not failed.
                            if(data.getCode()==HttpUtils.LESS_DELIVERY_AMOUNT||data.getCode()==HttpUtils.OUT_SHIPPING_CODE){
                                CreatProductOrderResultBean productOrderResultBean = (CreatProductOrderResultBean) data.getData();
                                productOrderResultBean.setHttpCode(data.getCode());
                                if(data.getCode()==HttpUtils.LESS_DELIVERY_AMOUNT||data.getCode()==HttpUtils.OUT_SHIPPING_CODE) {
                                    productOrderResultBean.setUserMemo(data.getMessage());
                                }
                                back.success((T)productOrderResultBean);
                            }else {
                                // Any other code is decided by data.isSuccess(), and failed
                                // receives the server message.
                                if (data.isSuccess()) {
                                    back.success(data.getData());

                                } else {
                                    back.failed(data.getMessage());

                                }
                            }
                            // The dialog is dismissed only after the callback returns, so it stays
                            // visible while success or failed runs.
                            if(tipDialog.isShowing()){
                                tipDialog.dismiss();
                            }

                        }
                , e -> {
                    // Connection refused and both timeout types get the same fixed message. The
                    // raw exception only reaches the log.
                    if(e instanceof ConnectException||e instanceof SocketTimeoutException||e instanceof TimeoutException ){
                        Log.e("HttpUtils" , e.toString());
                        back.failed("网络异常");
                        if(tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                   }else if(e instanceof ResultException){
                        if(tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        ResultException resultException = (ResultException) e;
                        // Code 1 opens the login screen and posts GO_HOME on EventBus instead of
                        // calling back, so the caller sees neither success nor failed.
                        if(resultException.getCode()==1){
                            // 登陆过期或未登录
                            context.startActivity(new Intent(context , NewLoginActivity.class));
                            EventBus.getDefault().post(new EventCenter<>(Contact.GO_HOME));
                        }else {
                            // Any other server code reaches failed with the server's message.
                            back.failed(resultException.getMsg());

                        }

                    }else {
                        // Every other throwable, such as a Gson parse error, gets the same message
                        // as a network failure but is not logged.
                        back.failed("网络异常");
                        if(tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                   }
                });
        // Only LifecycleOwner contexts such as AndroidX activities get this auto-cancel. A plain
        // Context leaves the request running until it ends.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // After dispose, no callback runs for this request even if the reply arrives
                    // later.
                    disposable.dispose();
                    if (tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
            });
        }
    }
}
