/*
 * Payment screen that shows a QR code and lets the user pick which bank card to pay with.
 * initViewAndData starts QR creation on a background task. Each onResume fetches the card list
 * again through HomePageHelper and rebuilds bankcardInfos, the same list the card-switching
 * popup's adapter reads. Picking a row in the popup writes that label into bankCardInfo and closes
 * the popup. Clicks go back, open the popup, or open the add-card or bill screens.
 */
package com.albenix.ronghancheng.feature.homepage.pay;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;
import com.albenix.ronghancheng.component.widget.CustomPopupWindow;
import com.albenix.ronghancheng.feature.homepage.bankcard.BankCardActivity;
import com.albenix.ronghancheng.feature.homepage.bankcard.bean.BankCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 付钱界面，设置二维码付款
 */


public class PayMoneyActivity extends BaseActivity {
    @BindView(R.id.collect_money_bar_code)
    ImageView collectMoneyBarCode;
    @BindView(R.id.collect_money_qr_code)
    ImageView collectMoneyQrCode;
    @BindView(R.id.bank_card_info)
    TextView bankCardInfo;
    @BindView(R.id.pay_money_bill)
    TextView payMoneyBill;

    /**
     * Display labels for the user's cards, in the order the response lists them; rebuilt in place
     * on each response, and the popup adapter is handed this same list.
     */
    private List<String> bankcardInfos = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.avtivity_pay_money;
    }

    @Override
    protected void initViewAndData() {
        // This string is appended to a fixed prefix inside createQRCode, and the joined text is
        // what gets encoded.
        createQRCode("paymoney:0.01");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void onResume() {
        // Fetching on each resume rather than once at creation means a card added on
        // BankCardActivity shows up when the user comes back.
        super.onResume();
        // 获取银行卡列表
        HomePageHelper.getBankCardList(new OnJsonCallBack<List<BankCardInfo>>() {
            @Override
            public void onResponse(List<BankCardInfo> data) {

                // The response can arrive after the screen has started closing; returning here
                // keeps it from touching the views then.
                if (isFinishing()){
                    return;
                }

                // On a null result the previous labels and the card shown stay as they were.
                if (data == null) {
                    return;
                }
                // Clearing first keeps repeated resumes from appending duplicate labels.
                bankcardInfos.clear();
                for (BankCardInfo info : data) {
                    String cardNumber = info.getCardNumber();
                    String bankName = info.getBankName();
                    // Keeps only the last four characters of the card number, so bank name
                    // "BankName" with a number ending in "1234" yields the label "BankName(1234)".
                    String cardNumberEnd = cardNumber.substring(cardNumber.length() - 4);
                    bankcardInfos.add(bankName + "(" + cardNumberEnd + ")");
                }
                // The first card is shown by default; with an empty list the text is left
                // unchanged.
                if (!bankcardInfos.isEmpty()){
                    bankCardInfo.setText(bankcardInfos.get(0));
                }
            }
        });
    }

    /**
     * 创建二维码
     */
    private void createQRCode(String userId) {
        // Encoding runs off the main thread, and onPostExecute then sets the image back on the
        // main thread.
        new AsyncTask<Void, Void, Bitmap>() {
            // The side length is 140 dp converted to pixels for this screen, so the bitmap matches
            // the device density.
            @Override
            protected Bitmap doInBackground(Void... params) {
                // 生成二维码图片
                return QRCodeEncoder.syncEncodeQRCode("pay monet：" + userId, BGAQRCodeUtil.dp2px(PayMoneyActivity.this, 140), Color.BLACK);

            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A null bitmap means encoding failed, and the user gets a short toast instead of
                // an image.
                if (bitmap != null) {
                    //成功获取二维码
                    collectMoneyQrCode.setImageBitmap(bitmap);
                } else {
                    showToastShort("生成二维码失败");
                }
            }
        }.execute();
    }

    /**
     * Each click is routed by view id, so the ids listed here must match the cases below.
     */
    @OnClick({R.id.btn_back, R.id.bank_card_change_btn, R.id.pay_money_bill, R.id.add_bank_card_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.bank_card_change_btn:
                showBankCardChangePopupWindow();
                break;
            case R.id.add_bank_card_btn:
                readyGo(BankCardActivity.class);
                break;
            case R.id.pay_money_bill:
                readyGo(PayMoneyBillActivity.class);
                break;
        }
    }

    /**
     * 显示切换银行卡的视图
     */
    private void showBankCardChangePopupWindow() {

        // A new popup is built on each open, so its list reflects bankcardInfos as it is at that
        // moment.
        final PopupWindow popupWindow = new CustomPopupWindow(this, true);

        popupWindow.setContentView(getPopupWindowView(popupWindow));

        // payMoneyBill serves only as the anchor that supplies the window; the popup itself is
        // placed at the bottom of the screen.
        popupWindow.showAtLocation(payMoneyBill, Gravity.BOTTOM, 0, 0);

    }

    /**
     * 显示切换银行卡的视图的具体实现
     */
    private View getPopupWindowView(final PopupWindow popupWindow) {

        // Inflated with a null root because the popup window, not a parent view, hosts it.
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_bank_card_change, null);

        ImageView dialogCloseBtn = view.findViewById(R.id.dialog_close_btn);
        ListView listView = view.findViewById(R.id.listView);

        // The adapter is backed by bankcardInfos itself, so the clicked position indexes that same
        // list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, bankcardInfos);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the label shown changes; no other state records which card was picked.
                bankCardInfo.setText(bankcardInfos.get(position));
                popupWindow.dismiss();
            }
        });

        dialogCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        return view;
    }
}
