package ad.nativeview;

import ad.core.AdParam;
import nativead.data.AdRenderer;

/** A loaded native ad as the ad views take it: an AdRenderer that a view can show. */
public class NativeAdData2 extends AdRenderer {
    public NativeAdData2() {
    }

    public NativeAdData2(AdParam param) {
        super(param);
    }
}
