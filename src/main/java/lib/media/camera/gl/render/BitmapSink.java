package lib.media.camera.gl.render;

import android.graphics.Bitmap;

/** Takes the frames the render thread captures as bitmaps. */
public interface BitmapSink {
    void onBitmap(Bitmap bitmap);
}
