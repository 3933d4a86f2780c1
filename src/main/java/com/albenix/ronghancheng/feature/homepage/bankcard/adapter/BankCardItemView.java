/*
 * Displays one bank card row with the bank name and a masked card number. init inflates the row
 * layout and binds the two text fields, and this has to happen before setData runs, because
 * setData writes into those fields. setData keeps the record in the inherited data field and then
 * fills both texts.
 */
package com.albenix.ronghancheng.feature.homepage.bankcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.gangwantechlibrary.component.CustomView;
import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.feature.homepage.bankcard.bean.BankCardInfo;

public class BankCardItemView extends CustomView<BankCardInfo> {

    @BindView(R.id.bank)
    TextView bankText;
    @BindView(R.id.card_number)
    TextView cardNumberText;


    public BankCardItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Passing this as the root attaches the layout to this view, and inflate then returns the
        // root, so view and this are the same object.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank_card, this);

        ButterKnife.bind(view, this);
    }

    @Override
    public void setData(BankCardInfo data) {
        this.data = data;

        bankText.setText(data.getBankName());
        String cardNumber = data.getCardNumber();
        cardNumberText.setText(formatCardNumber(cardNumber));
    }

    private String formatCardNumber(String cardNumber) {
        // Keeps the first four and last four characters around two masked groups, so
        // "1234567890123456" becomes "1234 **** **** 3456". A number shorter than four characters
        // makes substring throw StringIndexOutOfBoundsException, and a null number throws
        // NullPointerException.
        return cardNumber.substring(0, 4) + " **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }

}
