/*
 * Walks a logged-in user through binding a bank card from the pay-code screen. The add-card link
 * must open the card list, and the add form must reject a blank holder and a malformed number with
 * toasts. A valid card must close the form. Afterwards the pay-code screen, the card list and the
 * bill screen are each started fresh and must show the card or a bill amount.
 */
package com.albenix.ronghancheng.feature.homepage.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.albenix.ronghancheng.AppRunner;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.helper.CacheHelper;
import com.albenix.ronghancheng.feature.homepage.pay.PayMoneyActivity;
import com.albenix.ronghancheng.feature.homepage.pay.PayMoneyBillActivity;
import com.albenix.ronghancheng.feature.mine.bean.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Each call overwrites all three fields, so an attempt never inherits input from the one
     * before it.
     */
    private static void fill(BankCardAddActivity add, String holder, String number, String bank) {
        ((EditText) add.findViewById(R.id.cardholder)).setText(holder);
        ((EditText) add.findViewById(R.id.bank_card_number_edit)).setText(number);
        ((EditText) add.findViewById(R.id.bank_card_affiliation_edit)).setText(bank);
        add.findViewById(R.id.bind_btn).performClick();
        // idle runs the main-looper work queued by the tap, so a validation toast is already
        // recorded when the caller reads it.
        AppRunner.idle();
    }

    @Test
    public void addedCardIsShownOnThePayCodeScreen() {
        // The pay and card screens need a signed-in user, so the login happens before any screen
        // starts.
        AppRunner.legacyLogin("13900060021");
        PayMoneyActivity pay = AppRunner.start(PayMoneyActivity.class, new Intent());
        pay.findViewById(R.id.add_bank_card_btn).performClick();
        assertEquals(BankCardActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        BankCardAddActivity add = AppRunner.start(BankCardAddActivity.class, new Intent());
        // The checks show their order: the blank holder is reported first, then the number. The
        // second number differs from the valid one only in its last digit, yet it is refused.
        fill(add, "", "6222020200112233446", "工商银行");
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        fill(add, "张三", "6222020200112233443", "工商银行");
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());
        fill(add, "张三", "6222020200112233446", "工商银行");
        // The bind reply arrives asynchronously, so the closing of the form is polled rather than
        // checked once.
        assertTrue(AppRunner.waitUntil(add::isFinishing));

        PayMoneyActivity again = AppRunner.start(PayMoneyActivity.class, new Intent());
        // The card is labelled as bank name plus its last four digits in brackets:
        // 6222020200112233446 gives 工商银行(3446).
        assertTrue(AppRunner.waitUntil(() -> AppRunner.texts(again.getWindow().getDecorView()).contains("工商银行(3446)")));
        BankCardActivity cards = AppRunner.start(BankCardActivity.class, new Intent());
        // The texts are joined so contains also matches a bank name that sits inside a longer
        // label.
        assertTrue(AppRunner.waitUntil(() -> String.join(" ", AppRunner.texts(cards.getWindow().getDecorView())).contains("工商银行")));
        PayMoneyBillActivity bill = AppRunner.start(PayMoneyBillActivity.class, new Intent());
        // The bill screen started afterwards must show the amount 35.00.
        assertTrue(AppRunner.waitUntil(() -> String.join(" ", AppRunner.texts(bill.getWindow().getDecorView())).contains("35.00")));
    }
}
