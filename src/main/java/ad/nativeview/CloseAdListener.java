package ad.nativeview;

import adapter.nativead.NativeAdData;

public class CloseAdListener implements BaseNativeView.OnCloseListener {
    public final NativeViewManager manager;
    public final NativeAdData nativeAdData;

    public CloseAdListener(NativeViewManager manager, NativeAdData adData) {
        this.manager = manager;
        this.nativeAdData = adData;
    }

    @Override
    public void onClose() {
        // Drops the manager's entry for this ad, keyed by its ADParam, once the view closes.
        this.manager.viewMap.remove(this.nativeAdData.mADParam);
    }
}
