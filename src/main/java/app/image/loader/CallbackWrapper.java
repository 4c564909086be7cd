package app.image.loader;

import android.graphics.Bitmap;

/** Hands a loader's result on to the wrapped callback. */
public class CallbackWrapper implements ImageLoadCallback {
    private final ImageLoadCallback callback;

    public CallbackWrapper(ImageLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        callback.onLoadSuccess(url, bitmap);
    }

    @Override
    public void onLoadFail(String url, String message) {
        callback.onLoadFail(url, message);
    }
}
