// Stand-in for the Alipay SDK (alipaySdk): runs a payment; Alipay is not reachable from this build, so it answers unpaid unless a test sets the status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * "4000" = order payment failed. Tests may set "9000" (paid), "6001" (cancelled) etc.
     */
    private static String resultStatus = "4000";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests: the resultStatus the next payments answer.
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * Blocking call (run it off the main thread); answers with resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "9000".equals(resultStatus) ? orderInfo : "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "Alipay unavailable");
        return result;
    }
}
