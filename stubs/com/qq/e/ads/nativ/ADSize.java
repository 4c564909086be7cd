package com.qq.e.ads.nativ;

/** Stand-in for the GDT SDK's template ad size (dp; AUTO_HEIGHT lets the ad choose its height). */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;
    public static final int FULL_WIDTH = -1;
    public final int width;
    public final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
