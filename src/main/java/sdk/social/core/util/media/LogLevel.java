package sdk.social.core.util.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

/** Downloads [url] into [file] (replacing it), then counts down [latch]. */
public class LogLevel implements Runnable {
    public final File file;
    public final String url;
    public final CountDownLatch latch;

    public LogLevel(File file, String url, CountDownLatch latch) {
        this.file = file;
        this.url = url;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            if (file.exists()) {
                file.delete();
            }
            InputStream in = new URL(url).openStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            latch.countDown();
        }
    }
}
