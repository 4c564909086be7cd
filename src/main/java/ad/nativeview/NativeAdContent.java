/*
 * Renderer whose getters return the inherited title, description, button text and media view
 * exactly as stored.
 */
package ad.nativeview;

import android.content.Context;
import android.view.View;

import platform.nativead.AdRenderer;

import ad.core.AdParam;

public class NativeAdContent extends AdRenderer {
    /**
     * Only the ad parameters reach the base class.
     */
    public NativeAdContent(Context context, AdParam param) {
        super(param);
    }

    @Override
    public String getButtonText() {
        return mButtonText;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public View getMediaView() {
        return mediaView;
    }

}
