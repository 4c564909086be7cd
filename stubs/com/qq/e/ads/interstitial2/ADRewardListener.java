package com.qq.e.ads.interstitial2;

import java.util.Map;

/** Stand-in for the GDT SDK's reward listener of a full-screen ad. */
public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
