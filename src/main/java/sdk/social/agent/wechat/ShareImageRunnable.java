package sdk.social.agent.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.*;

import app.sdk.social.wechat.Disposable;
import app.sdk.social.wechat.WeChatShareTask;
import app.sdk.util.common.thread.Threading;

/** Shares a picture (a WXImageObject of the bitmap, which is also the thumbnail). Like the webpage share: waits 100 ms, then posts the share to the main thread. */
public class ShareImageRunnable implements Runnable {
    public final WeChatShareTask host;
    public final Disposable.Scene scene;
    public final Bitmap bitmap;
    public final String title;
    public final String description;
    public final int targetScene;
    public ShareImageRunnable(WeChatShareTask host, Disposable.Scene scene, Bitmap bitmap, String title, String description, int targetScene) {
        this.host = host;
        this.scene = scene;
        this.bitmap = bitmap;
        this.title = title;
        this.description = description;
        this.targetScene = targetScene;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100L);
            Threading.post(new Runnable() {
                @Override
                public void run() {
                    host.currentScene = scene;
                    WXImageObject obj = bitmap == null ? new WXImageObject() : new WXImageObject(bitmap);
                    Disposable.shareMessage(host, title, description, targetScene, bitmap, obj);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
