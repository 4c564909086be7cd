/*
 * Sends a web page link to WeChat. run sleeps 100 ms on the thread that executes it, then posts
 * the share through Threading. In the posted step the host's currentScene is set first and the URL
 * is wrapped in a WXWebpageObject before Disposable.shareMessage sends it with the title,
 * description and thumbnail.
 */
package app.sdk.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.sdk.util.common.thread.Threading;

public class ShareWebpageRunnable implements Runnable {
    public final Disposable host;
    public final Disposable.Scene scene;
    public final String url;
    public final String title;
    public final String description;
    public final int thumbType;
    public final Bitmap thumbnail;

    public ShareWebpageRunnable(Disposable host, Disposable.Scene scene, String url, String title, String description, int thumbType, Bitmap thumbnail) {
        this.host = host;
        this.scene = scene;
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbType = thumbType;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        try {
            // The sleep blocks the executing thread for 100 ms before anything is posted.
            Thread.sleep(100L);
            Threading.post(new Runnable() {
                @Override
                public void run() {
                    // currentScene lives on the shared host and is set right before sending, so
                    // the most recent share's scene wins.
                    ShareWebpageRunnable.this.host.currentScene = ShareWebpageRunnable.this.scene;
                    WXWebpageObject obj = new WXWebpageObject(ShareWebpageRunnable.this.url);
                    Disposable.shareMessage(ShareWebpageRunnable.this.host, ShareWebpageRunnable.this.title, ShareWebpageRunnable.this.description, ShareWebpageRunnable.this.thumbType, ShareWebpageRunnable.this.thumbnail, obj);
                }
            });
        } catch (InterruptedException e) {
            // An interrupt during the sleep skips the share entirely; only the stack trace is
            // printed.
            e.printStackTrace();
        }
    }
}
