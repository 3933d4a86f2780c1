/*
 * Read-only, Serializable holder for a loan product, which FinancialMarketAda hands to
 * FinanciaInfoFragment.newInstance. Rate and amount stay strings that the list shows unparsed.
 */
package com.albenix.ronghancheng.feature.financial.bean;

import java.io.Serializable;

/**
 * One loan product: its name, bank, rate, top amount and HTML description.
 */
public class FinancialMarketBean implements Serializable {

    private String name;
    private String bankName;
    private String rate;
    private String amount;
    private String description;

    public String getName() {
        return name;
    }

    public String getBankName() {
        return bankName;
    }

    public String getRate() {
        return rate;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }
}
