package sdk.social.core.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

/** Downloads the picture at [url] into [Checks.downloadedBitmap] (null if it fails), then counts down [latch]. */
public class AdHolder implements Runnable {
    public final String url;
    public final CountDownLatch latch;

    public AdHolder(String url, CountDownLatch latch) {
        this.url = url;
        this.latch = latch;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            InputStream in = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Checks.downloadedBitmap = bitmap;
            latch.countDown();
        }
    }
}
