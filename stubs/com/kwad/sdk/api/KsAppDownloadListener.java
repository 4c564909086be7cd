package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): how the download of an ad's app goes. */
public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int progress);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}
