package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Baidu Mobads SDK's content union item (a news item of its feed): the fields the app reads. */
public interface IBasicCPUData {
    String getTitle();

    String getContentClickUrl();

    String getThumbUrl();

    default String getDesc() { return ""; }

    default String getAuthor() { return ""; }

    default String getUpdateTime() { return ""; }

    default boolean isNeedDownloadApp() { return false; }

    default String getBaiduLogoUrl() { return ""; }

    default String getBrandName() { return ""; }

    default String getHotId() { return ""; }

    default String getHotWord() { return ""; }

    default String getImage() { return ""; }

    default int getScore() { return 0; }

    /** The item kind ("news", "image", "video", "ad" in the SDK). */
    default String getType() { return ""; }

    default List<String> getImageUrls() { return Collections.emptyList(); }

    default List<String> getSmallImageUrls() { return Collections.emptyList(); }

    /** Binds the item's views for its clicks; the stand-in has no landing page to open. */
    default void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                            CpuNativeStatusCB callback) {
    }

    /** The SDK's status callback of one item (download, permission, privacy events). */
    interface CpuNativeStatusCB {
        void onAdStatusChanged(String status, int progress);

        void onPermissionShow();

        void onPermissionClose();

        void onAdDownloadWindowShow();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String event);
    }
}
