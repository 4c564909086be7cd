package sdk.social.agent.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.*;

import app.sdk.social.wechat.Disposable;
import app.sdk.social.wechat.WeChatShareTask;

/** Shares a picture (a WXImageObject of the bitmap, which is also the thumbnail). Shared as the webpage share is (Disposable.shareAfterWait). */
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
        Disposable.shareAfterWait(host, scene, title, description, targetScene, bitmap, bitmap == null ? new WXImageObject() : new WXImageObject(bitmap));
    }
}
