package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's content union item (a news item of its feed): the fields the app reads. */
public interface IBasicCPUData {
    String getTitle();

    String getContentClickUrl();

    String getThumbUrl();
}
