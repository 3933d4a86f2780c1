/*
 * Read-only holder of a card's bank name and card number, both strings with getters only.
 */
package com.albenix.ronghancheng.feature.homepage.bankcard.bean;

/**
 * One bound bank card.
 */
public class BankCardInfo {

    private String bankName;
    private String cardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
