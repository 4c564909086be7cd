package ad.nativeview;

import android.content.Context;

/** A native ad view (AdBaseView) as the icon view extends it; its close listener is AdBaseView's. */
public class BaseNativeView extends AdBaseView {

    public interface OnCloseListener extends AdBaseView.CloseListener {
    }

    public BaseNativeView(Context context, NativeAdData2 nativeAdData) {
        super(context, nativeAdData);
    }
}
