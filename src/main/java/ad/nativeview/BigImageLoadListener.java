/*
 * Image-load callback for an ad's large picture. A failure is reported through the given ad
 * parameter with code -13 and the URL and message, while a success stores the first non-null
 * bitmap on the renderer and records its size.
 */
package ad.nativeview;

import android.graphics.Bitmap;
import android.util.Log;

import app.image.loader.ImageLoader;

import nativead.data.AdRenderer;

import ad.core.AdParam;

public class BigImageLoadListener implements ImageLoader.LoadCallback {
    public final AdRenderer nativeAdData;
    public final AdParam adParam;

    @Override
    public void onLoadFail(final String p1, final String p2) {
        adParam.onLoadFail2("-13", "Picture load failed. url=" + p1 + " -- msg=" + p2, "", "");
    }

    @Override
    public void onLoadSuccess(String image, Bitmap bitmap) {
        // Later successes are ignored once bigBitmap is set; a 1280x720 bitmap puts "1280" and
        // "720" under width and height in the renderer's own parameter data, which need not be the
        // constructor's adParam.
        if (bitmap != null && nativeAdData.bigBitmap == null) {
            nativeAdData.bigBitmap = bitmap;
            AdParam mADParam = nativeAdData.mADParam;
            if (mADParam != null && mADParam.data != null) {
                mADParam.data.put("width", String.valueOf(bitmap.getWidth()));
                mADParam.data.put("height", String.valueOf(bitmap.getHeight()));
                Log.i("AdNativeRend", "type = " + adParam.getType() + "-- openType = " + adParam.getOpenType());
                Log.i(
                        "AdNativeRend",
                        "msg width = " + bitmap.getWidth() + "--msg height = " + bitmap.getHeight()
                );
            }
        }
    }

    public BigImageLoadListener(
            AdRenderer nativeAdData,
            AdParam adParam
    ) {
        this.nativeAdData = nativeAdData;
        this.adParam = adParam;
    }
}
