package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK (KsAdSDK): one image of a native ad. */
public class KsImage {
    private final String url;

    KsImage(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }

    public boolean isValid() {
        return url != null && !url.isEmpty();
    }
}
