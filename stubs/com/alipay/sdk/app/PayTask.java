// Stand-in for the Alipay SDK (com.alipay.sdk): app.PayTask. No payment service is reached: every
// payment answers "cancelled" (resultStatus 6001), so nothing is paid. Only a test may make the
// next payment answer paid (9000), through answerPaidForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 answers paid. */
    public static void answerPaidForTest() {
        paidForTest = true;
    }

    /** Pays the signed order; answers a map with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid = paidForTest;
        paidForTest = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
