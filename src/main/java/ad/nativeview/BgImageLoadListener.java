/*
 * Image-load callback that puts a loaded bitmap into the ImageView it was built with, used for a
 * background image; failures and null bitmaps are only logged and leave the view unchanged.
 */
package ad.nativeview;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.image.loader.ImageLoadCallback;
import ad.common.ByteDecoder;
import ad.util.AdLog;

public class BgImageLoadListener implements ImageLoadCallback {
		public final ImageView imageView;

		public BgImageLoadListener(ImageView imageView) {
			this.imageView = imageView;
		}

		@Override
		public void onLoadFail(String url, String e) {
			ByteDecoder.logConcat("load bgimg failed: ", e, "NativeSplashView");
		}

		@Override
		public void onLoadSuccess(String url, Bitmap bitmap) {
			// A load reported as successful can still deliver no bitmap, so it is checked before
			// being set.
			if (bitmap == null) {
				AdLog.log("NativeSplashView", "load bgimg failed: bitmap is null");
				return;
			}
			AdLog.log("NativeSplashView", "load bgimg Success");
			imageView.setImageBitmap(bitmap);
		}
	}
