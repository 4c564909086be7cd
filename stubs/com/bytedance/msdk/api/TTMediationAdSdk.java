package com.bytedance.msdk.api;

/**
 * Stands in for the ByteDance mediation SDK (GroMore, com.bytedance.msdk): no mediation config is fetched here,
 * so its config has not loaded.
 */
public final class TTMediationAdSdk {
    private TTMediationAdSdk() {
    }

    public static boolean configLoadSuccess() {
        return false;
    }
}
