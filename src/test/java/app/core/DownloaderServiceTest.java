package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.download.action.DownloadComponent;
import app.web.DownloadProvider;

@RunWith(RobolectricTestRunner.class)
public class DownloaderServiceTest {

    /** /extsrv/downloader downloads the file it is given (from a server on this machine) and hands on its status. */
    @Test
    public void downloadsGivenFile() throws Exception {
        byte[] content = "a file served on this machine".getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/files/tool.apk", exchange -> {
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(content); }
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/files/tool.apk?from=test";
            Application app = RuntimeEnvironment.getApplication();
            LinkedBlockingQueue<DownloadProvider.DownloadStatus> handed = new LinkedBlockingQueue<>();
            DownloadComponent.getInstance().statuses().subscribe(handed::add);

            DownloadProvider downloader = (DownloadProvider) ARouter.getInstance().build("/extsrv/downloader").navigation(app);
            downloader.download(url);
            shadowOf(Looper.getMainLooper()).idle();
            // The provider's init registers its DownloadReceiver, on actions that are hidden strings (empty here):
            // the system's completion broadcast does not reach it, so the status below is handed on by the tracking loop.
            org.robolectric.shadows.ShadowApplication.Wrapper registered = shadowOf(app).getRegisteredReceivers().stream()
                    .filter(w -> w.broadcastReceiver instanceof app.download.action.DownloadReceiver).findFirst().get();
            assertEquals(false, registered.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            // What Android's download service does with the enqueued request: fetch it to its destination.
            DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            long id;
            try (Cursor c = dm.query(new DownloadManager.Query())) {
                c.moveToFirst();
                id = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
            }
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(dm).getRequest(id));
            assertEquals(url, request.getUri().toString());
            File destination = new File(request.getDestination().getPath());
            destination.getParentFile().mkdirs();
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.write(destination.toPath(), in.readAllBytes());
            }
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));

            DownloadProvider.DownloadStatus status = null;
            for (int i = 0; i < 50 && status == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                status = handed.poll(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull("the finished download's status is handed on", status);
            assertEquals(DownloadManager.STATUS_SUCCESSFUL, status.getCode());
            assertEquals(url, status.getUrl());
            assertEquals("tool.apk", destination.getName());
            assertArrayEquals(content, Files.readAllBytes(destination.toPath()));
            assertEquals(DownloadManager.STATUS_SUCCESSFUL, downloader.getStatusByUrl(url).blockingGet().getCode());
        } finally {
            server.stop(0);
        }
    }
}
