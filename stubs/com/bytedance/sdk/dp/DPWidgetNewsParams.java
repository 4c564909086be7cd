package com.bytedance.sdk.dp;

/**
 * Stand-in for the ByteDance content SDK's news-widget parameters: holds what the app sets (detail page over the
 * lock screen, the widget's listener) for a widget this stand-in never shows.
 */
public final class DPWidgetNewsParams {
    public boolean allowDetailShowLock;
    public IDPNewsListener listener;

    private DPWidgetNewsParams() {}

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        this.allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
