package platform.nativead;

import ad.core.AdParam;
import ad.nativeview.NativeAdData2;

/** A loaded native ad, under the name NativeAdContent extends. */
public class AdRenderer extends NativeAdData2 {
    public AdRenderer() {
    }

    public AdRenderer(AdParam param) {
        super(param);
    }
}
