package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK's widget factory: the news pages (one tab, or tabs) it makes are a plain
 * empty page, as there is no content service here.
 */
public final class IDPWidgetFactory {

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return plainWidget();
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return plainWidget();
    }

    private static IDPWidget plainWidget() {
        Fragment page = new Fragment();
        return () -> page;
    }
}
