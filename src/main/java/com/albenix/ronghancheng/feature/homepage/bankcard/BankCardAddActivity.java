/*
 * Collects a new bank card's holder name, number and affiliation and submits them through
 * HomePageHelper.addBankCard. The fields are checked in order, and the first failing check shows
 * its hint toast and stops, so no request is sent until all four checks pass. The card number
 * check recomputes the Luhn check digit from every digit but the last and compares it with the
 * last digit.
 */
package com.albenix.ronghancheng.feature.homepage.bankcard;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.gangwantechlibrary.httphelper.OnJsonCallBack;
import com.albenix.gangwantechlibrary.util.StringUtils;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.base.BaseActivity;
import com.albenix.ronghancheng.component.helper.HomePageHelper;

//添加银行卡
public class BankCardAddActivity extends BaseActivity {

    @BindView(R.id.cardholder)
    EditText cardholderEdit;
    @BindView(R.id.bank_card_number_edit)
    EditText bankCardNumberEdit;
    @BindView(R.id.bank_card_affiliation_edit)
    EditText bankCardAffiliationEdit;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_card_add;
    }

    @Override
    protected void initViewAndData() {

    }

    @OnClick({R.id.btn_back, R.id.bind_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.bind_btn:

                String name = cardholderEdit.getText().toString();
                if (StringUtils.isEmpty(name)){
                    showToastShort(R.string.bank_card_holder_hint);
                    return;
                }
                String cardNumber = bankCardNumberEdit.getText().toString();
                // An empty number is rejected here, before checkBankCard runs, because that method
                // needs at least one character.
                if (StringUtils.isEmpty(cardNumber)){
                    showToastShort(R.string.bank_card_number_hint);
                    return;
                }
                // Example: 79927398713 passes, because the digits before the final 3 yield check
                // digit 3.
                if (!checkBankCard(cardNumber)){
                    showToastShort(R.string.bank_card_number_error_hint);
                    return;
                }

                String affiliation = bankCardAffiliationEdit.getText().toString();
                if (StringUtils.isEmpty(affiliation)){
                    showToastShort(R.string.bank_card_affiliation_hint);
                    return;
                }

                // Only a response callback is given, so this screen closes only when a response
                // arrives; the list screen then reloads on resume and shows the new card.
                HomePageHelper.addBankCard(name, cardNumber, affiliation, new OnJsonCallBack<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (isFinishing())
                            return;
                        showToastShort(R.string.bank_card_add_suc_hint);
                        finish();
                    }
                });

                break;
        }
    }

    /*
     * 验证银行卡卡号
     * @return true 合法 false 不合法
     */
    public static boolean checkBankCard(String cardId) {
        // Splits off the last character as the given check digit. The string must not be empty: an
        // empty one makes the substring end at -1 and throw.
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        // N marks a prefix that is empty or not all digits, for example a one-character number or
        // one containing letters.
        if (bit == 'N') {
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhn 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String cardNoWithoutCheckCode) {
        if (cardNoWithoutCheckCode == null
                || cardNoWithoutCheckCode.trim().length() == 0
                || !cardNoWithoutCheckCode.matches("\\d+")) {
            // 如果传的不是数据返回N
            return 'N';
        }
        char[] chs = cardNoWithoutCheckCode.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit, with j counting positions from the right. Even positions
        // are doubled: the digit next to the missing check digit, then every second one after it.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Adds the two digits of a doubled value; for example, 8 doubles to 16 and counts
                // as 1 + 6 = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit tops the sum up to a multiple of ten. For 7992739871 the sum is 67, so
        // the result is 10 - 7 = 3; a sum ending in 0 gives 0.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }


}
