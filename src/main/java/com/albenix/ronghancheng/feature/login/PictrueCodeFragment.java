/*
 * Shows a centered dialog with an image captcha for the phone number passed to newInstance, then
 * asks the server to send a verification code once the user types the captcha. onCreateView binds
 * the views and wires the handlers. The image URL is built from the "phone" argument, and tapping
 * the image fetches a fresh one. The send button posts the phone and the trimmed code as JSON. On
 * success the code goes to the listener, and on failure the input box turns red; onStart sizes the
 * window.
 */
package com.albenix.ronghancheng.feature.login;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albenix.gangwantechlibrary.util.ServerSetting;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.ToastUtils;
import com.albenix.ronghancheng.component.util.http.HttpBodyUtils;
import com.albenix.ronghancheng.component.util.http.HttpUtils;
import com.albenix.ronghancheng.feature.login.bean.LoginResponse;
import com.albenix.ronghancheng.feature.login.bean.SendCodeRequest;
import com.github.timelineview.Utils;
import com.google.gson.Gson;

import okhttp3.RequestBody;

/**
 * @Description: 图形验证码
 */
public class PictrueCodeFragment extends DialogFragment {

    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Optional; when null the request is still sent but nobody receives the accepted code.
     */
    private OnClickOkListener listener; //确定点击回调

    public OnClickOkListener getListener() {
        return listener;
    }

    public void setListener(OnClickOkListener listener) {
        this.listener = listener;
    }

    /**
     * The number is stored under "phone" and read back by loadCodeImg and sendVerificationCode, so
     * the dialog must be built here; without arguments getArguments() returns null and both would
     * throw.
     */
    public static PictrueCodeFragment newInstance(String cellephone) {
        Bundle args = new Bundle();
        args.putString("phone", cellephone);
        PictrueCodeFragment dialog = new PictrueCodeFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //将背景设置成完全透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.dialog_picture_code, null);
        // Touching outside does not dismiss the dialog, so the close icon is the on-screen way
        // out.
        getDialog().setCanceledOnTouchOutside(false);
        // Binding must precede initView, which uses every bound field.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        ivClose.setOnClickListener(view -> {
            this.dismiss();
        });
        // A new image needs a new answer, so text typed for the old image is cleared.
        ivCode.setOnClickListener(view -> {
            loadCodeImg();
            etCode.setText("");
        });
        loadCodeImg();

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Font size follows content: 12 while the field is empty, 18 once it holds text;
                // typing the first character gives 12 here and then 18 in onTextChanged, and
                // deleting the last one leaves 12.
                etCode.setTextSize(12);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    etCode.setTextSize(12);
                } else {
                    etCode.setTextSize(18);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        tvSend.setOnClickListener(view -> {
            sendVerificationCode();
        });
    }

    /**
     * 加载验证码
     */
    private void loadCodeImg() {
        // Both Glide caches are skipped, so each call downloads a new image even though the URL
        // for a given phone never changes; with caching, tapping to refresh would show the old
        // captcha again.
        Glide.with(this)
                .load(ServerSetting.of("https://mp-api.app.example/v2/api//ImgVerificationCode?id=" + getArguments().getString("phone")))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivCode);
    }


    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // A blank entry stops here with a toast, and no request is sent.
        if (etCode.getText().toString().trim().isEmpty()) {
            ToastUtils.show("请填写图形验证码");
            return;
        }
        SendCodeRequest sendCodeRequest = new SendCodeRequest();
        sendCodeRequest.setCellphone(getArguments().getString("phone"));
        sendCodeRequest.setVerificationCode(etCode.getText().toString().trim());
        RequestBody body = HttpBodyUtils.getRequestBody(new Gson().toJson(sendCodeRequest));
        HttpUtils httpUtils = new HttpUtils<>(true);
        // The request is tied to the host activity, and its answer arrives in success or failed
        // below.
        httpUtils.request(getActivity(), httpUtils.httpService.sendCode(body), new HttpUtils.RequsetCallBack<LoginResponse>() {
            @Override
            public void success(LoginResponse response) {
                ToastUtils.show(R.string.send_successfully);
                // This callback does not dismiss the dialog; the listener gets the same trimmed
                // code that was sent.
                if (listener != null) {
                    listener.onOkClick(etCode.getText().toString().trim());
                }
            }

            @Override
            public void failed(String msg) {
                // A dialog closed before the answer has no resources to show it with.
                if (getActivity() == null) {
                    return;
                }
                // Failure reveals the error text and swaps the input container to the red
                // background.
                tvFail.setVisibility(View.VISIBLE);
                llCode.setBackground(getResources().getDrawable(R.drawable.shape_picture_red_bg));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 确定点击事件
     */
    public interface OnClickOkListener {
        void onOkClick(String code);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart because the dialog window exists by then: the full screen width in
        // pixels and 205 dp of height, centered.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.width = getResources().getDisplayMetrics().widthPixels;
        windowParams.height = Utils.dpToPx(205, getActivity());
        window.setAttributes(windowParams);
    }
}
