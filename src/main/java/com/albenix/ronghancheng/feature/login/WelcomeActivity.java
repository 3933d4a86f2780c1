/*
 * Launch screen. On the first launch it asks the user to accept the service agreement and the
 * privacy policy. Only after that does it start the map, push, analytics and web-view SDKs and
 * page through four intro images before opening the home screen. onResume picks the path from the
 * stored "FIRST" flag, which getData sets on that first run. On later launches it starts the SDKs
 * and goes to the home screen after a delay. All timing runs through mHandler, whose pending work
 * onDestroy clears.
 */
package com.albenix.ronghancheng.feature.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.albenix.gangwantechlibrary.util.DimenUtil;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.AppManager;
import com.albenix.ronghancheng.component.util.SharedPreUtils;
import com.albenix.ronghancheng.component.util.UMengUtil;
import com.albenix.ronghancheng.feature.HomeActivity;
import com.albenix.ronghancheng.feature.NewWebViewActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.point)
    AutoLinearLayout point;
    @BindView(R.id.rl_welcome)
    AutoRelativeLayout rlWelcome;
    @BindView(R.id.iv_welcome)
    AutoRelativeLayout ivWelcome;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Delay in milliseconds that start() waits before opening the home screen.
     */
    private int intercal = 4000;
    private WelcomePagerAdapter pagerAdapter;
    /**
     * Filled with four drawables in onCreate on every launch; its size sets the dot count and the
     * handler's last-page test.
     */
    private List<Drawable> imageList = new ArrayList<>();
    /**
     * Consent dialog; null until startDialog runs.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        imageList.add(getResources().getDrawable(R.mipmap.start_first, null));
        imageList.add(getResources().getDrawable(R.mipmap.start_second, null));
        imageList.add(getResources().getDrawable(R.mipmap.start_thrid, null));
        imageList.add(getResources().getDrawable(R.mipmap.start_four, null));

        // Skip button that goes straight to the home screen.
        tvNext.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
        //清除广告
        SharedPreUtils.clearMarketAd();
        SharedPreUtils.clearHomeAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否首次启动
        if (!SharedPreUtils.getBoolean("FIRST")) {
            // The showing check keeps a second consent dialog from stacking up when the activity
            // resumes, for example after returning from an agreement page opened from the dialog.
            if (dialog == null || !dialog.isShowing()) {
                startDialog();
            }
        } else if (pagerAdapter == null) {
            init();
            initViewPage();
            getData();
            mHandler.sendEmptyMessageDelayed(0, 2500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message and posted runnable, so neither paging nor
        // the delayed start can open the home screen after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (dialog != null) {
            dialog.dismiss();
        }
        AppManager.getAppManager().finishActivity(this);
    }

    private void initViewPage() {
        pagerAdapter = new WelcomePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps three pages on each side alive, so all four images stay loaded.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Only the dot at the selected index is enabled, so the enabled state marks the
                // current page.
                for (int j = 0; j < point.getChildCount(); j++) {
                    ImageView childAt = (ImageView) point.getChildAt(j);
                    if (i == j) {
                        childAt.setEnabled(true);
                    } else {
                        childAt.setEnabled(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    public void getData() {
        // The first-run branch is reached from enterApp while FIRST is still unset: it shows the
        // intro layout, stores the flag and loads images and dots. Otherwise start() schedules the
        // home screen.
        if (!SharedPreUtils.getBoolean("FIRST")) {
            rlWelcome.setVisibility(View.VISIBLE);
            ivWelcome.setVisibility(View.GONE);
            intercal = 0;
            SharedPreUtils.putBoolean("FIRST", true);//记录已完成首次启动
            pagerAdapter.addData(imageList);
            pagerAdapter.notifyDataSetChanged();
            addIndicator();
        } else {
            start();
        }
    }

    /**
     * 增加指示器
     */
    private void addIndicator() {
        // One dot per image, 6 dp apart; the first is enabled to match page 0.
        for (int j = 0; j < this.imageList.size(); j++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.selector_indicator);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DimenUtil.Dp2Px(6, this);
            imageView.setLayoutParams(layoutParams);
            if (j == 0) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
            }
            point.addView(imageView);
        }
    }

    private void start() {
        // Posts on mHandler, so the removeCallbacksAndMessages call in onDestroy cancels this
        // post.
        mHandler.postDelayed(() -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }, intercal);
    }

    private void startDialog() {
        // The layout is set on the window after show(), and the view lookups below search that
        // layout.
        dialog =  new AlertDialog.Builder(this).create();
        dialog.show();
        // Not cancelable, so the back key cannot close it and the user must agree or decline.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (null == window) {
            return;
        }
        //与样式文件关联
        window.setContentView(R.layout.dialog_initmate);
        //设置窗口显示位置
        window.setGravity(Gravity.CENTER);
        //设置窗口背景为透明
        window.setBackgroundDrawable(new ColorDrawable(0));
        //取得窗口属性
        WindowManager.LayoutParams zoneLayoutParams= window.getAttributes();
        //窗口宽度
        zoneLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //窗口Flag
        zoneLayoutParams.flags= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        //窗口背景的不透明度
        zoneLayoutParams.dimAmount = 0.5f;
        //设置窗口属性
        window.setAttributes(zoneLayoutParams);

        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        CardView cv_agree = window.findViewById(R.id.cv_agree);

        tv_cancel.setOnClickListener(v -> {
            startFinish();
        });
        cv_agree.setOnClickListener(v -> {
            enterApp();
        });
        tv_content.setText("欢迎使用悦享家！为了更好的保障您的个人权益，在使用本产品前，请您审慎阅读《悦享家" +
                "用户服务协议》以及《悦享家隐私权政策》，以了解我们如何收集、使用、存储、保护您的" +
                "个人信息以及您享有的相关权利；" +
                "包括：我们会在您开启位置权限后访问您的位置信息，根据您的位置信息提供更契合您" +
                "需要的页面展示、产品或服务。感谢您的信任。");

        // Span offsets index into this text: 36 to 47 covers the 11 characters of 《悦享家用户服务协议》, and
        // 49 to 59 covers the 10 of 《悦享家隐私权政策》; any edit before them shifts both ranges.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("欢迎使用悦享家！为了更好的保障您的个人权益，在使用本产品前，请您审慎阅读《悦享家" +
                "用户服务协议》以及《悦享家隐私权政策》，以了解我们如何收集、使用、存储、保护您的" +
                "个人信息以及您享有的相关权利；" +
                "包括：我们会在您开启位置权限后访问您的位置信息，根据您的位置信息提供更契合您" +
                "需要的页面展示、产品或服务。感谢您的信任。");
        // Each span opens its page in the web view activity and draws the title red with no
        // underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.app.example/appDown/registerprotocol.html");
                Intent intent = new Intent(WelcomeActivity.this, NewWebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_FF3333));
                ds.setUnderlineText(false);
            }
        },36, 47, 0);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.app.example/appDown/pripolicy.html");
                Intent intent = new Intent(WelcomeActivity.this, NewWebViewActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_FF3333));
                ds.setUnderlineText(false);
            }
        },49, 59, 0);

        // Without LinkMovementMethod, taps would not reach the spans' onClick.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

    /**
     * Acceptance starts the SDKs first, then closes the dialog and builds the pager; getData takes
     * the first-run branch, and message 0 begins paging 2500 ms later.
     */
    private void enterApp() {
            init();
            dialog.cancel();
            initViewPage();
            getData();
            mHandler.sendEmptyMessageDelayed(0, 2500);
    }

    /**
     * Reached only after consent or once FIRST is already set, so no SDK starts before the user
     * agrees.
     */
    private void init() {
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // 关闭JPush调试日志
        JPushInterface.setDebugMode(false);
        // 初始化Jpush
        JPushInterface.init(this);

        UMengUtil.init(this);
        //初始化腾讯tbs x5内核
        initTBS();
    }

    /**
     * The X5 result comes back through the callback, which only logs it.
     */
    public void initTBS(){
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }

    /**
     * Declining closes the screen without storing FIRST, so the next launch asks again.
     */
    private void startFinish() {
        dialog.cancel();
        finish();
    }

    /**
     * Message 0 advances one page and re-posts itself every 2500 ms. When the new index equals the
     * image count, message 1 follows 2500 ms later and opens the home screen. From page 0 with no
     * swipes, pages 1, 2 and 3 show at 2.5, 5 and 7.5 s, index 4 comes at 10 s, and home opens at
     * 12.5 s.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            //切换到下一页
            if (msg.what == 0x0) {
                int currentItem = viewPager.getCurrentItem();
                int i = currentItem + 1;
                viewPager.setCurrentItem(i);
                if (imageList != null && imageList.size() > 0) {
                    if (i == imageList.size()) {
                        mHandler.sendEmptyMessageDelayed(1, 2500);
                    } else {
                        mHandler.sendEmptyMessageDelayed(0, 2500);
                    }
                }
            } else if (msg.what == 1) {
                startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
                finish();
            }

        }
    };

}
