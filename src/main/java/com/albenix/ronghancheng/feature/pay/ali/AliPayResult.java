package com.albenix.ronghancheng.feature.pay.ali;

import java.util.Map;

/**
 * The result map of an Alipay payV2 call; resultStatus holds the status code as text.
 */
public class AliPayResult {

    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
