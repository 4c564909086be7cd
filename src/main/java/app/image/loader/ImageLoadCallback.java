package app.image.loader;

import android.graphics.Bitmap;

/** Told when an image has loaded (with its bitmap) or failed (with why); each side is optional. */
public interface ImageLoadCallback {
    default void onLoadSuccess(String url, Bitmap bitmap) {
    }

    default void onLoadFail(String url, String message) {
    }
}
