package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK's load type (a preload or a load for showing now). */
public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
