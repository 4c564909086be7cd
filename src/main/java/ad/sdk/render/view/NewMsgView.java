package ad.sdk.render.view;

import android.content.Context;

import ad.nativeview.NativeAdData2;
import ad.nativeview.NativeMsgView;

/** The message ad view shown at a given place and size, under the name AdManager2 uses. */
public class NewMsgView extends NativeMsgView {
    public NewMsgView(Context context, NativeAdData2 nativeAdData) {
        super(context, nativeAdData);
    }
}
