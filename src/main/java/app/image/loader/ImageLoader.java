package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an ad's image into a bitmap with Glide and tells the callback on the main thread. The other
 * image loader names of the ad layer are subclasses of this one.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public interface LoadCallback extends app.image.loader.ImageLoadCallback {
    }

    public interface ImageLoadCallback extends app.image.loader.ImageLoadCallback {
    }

    public static ImageLoader getDefault() {
        return INSTANCE;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageLoader getLoader() {
        return INSTANCE;
    }

    public void loadBitmap(Context context, final String url, final app.image.loader.ImageLoadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            if (callback != null) callback.onLoadFail(url, "url is empty");
            return;
        }
        try {
            Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (callback != null) callback.onLoadSuccess(url, resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (callback != null) callback.onLoadFail(url, "load failed");
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } catch (RuntimeException e) {
            if (callback != null) callback.onLoadFail(url, String.valueOf(e.getMessage()));
        }
    }

    /** Shows the image at [url] in [view], decoded at width x height; [placeholder] is a drawable id, 0 for none. */
    public void load(ImageView view, String url, int placeholder, int width, int height) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url).override(width, height);
        if (placeholder != 0) request = request.placeholder(placeholder);
        request.into(view);
    }

    public void load(Context context, String url, app.image.loader.ImageLoadCallback callback) {
        loadBitmap(context, url, callback);
    }

    public void loadImage(Context context, String url, app.image.loader.ImageLoadCallback callback) {
        loadBitmap(context, url, callback);
    }

    public void download(Context context, String url, app.image.loader.ImageLoadCallback callback) {
        loadBitmap(context, url, callback);
    }
}
