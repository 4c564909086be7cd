package com.qq.e.ads.cfg;

/** Stand-in for the GDT SDK's multi-process setting: keeps the flag. */
public final class MultiProcessFlag {
    private static boolean multiProcess;

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean flag) {
        multiProcess = flag;
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }
}
