package sdk.social.agent.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.*;

import app.sdk.social.wechat.Disposable;
import app.sdk.social.wechat.WeChatShareTask;

/** Shares a video by its address. Shared as the webpage share is (Disposable.shareAfterWait). */
public class NativeAdData2 implements Runnable {
    public final WeChatShareTask host;
    public final Disposable.Scene scene;
    public final String videoUrl;
    public final String title;
    public final String description;
    public final int targetScene;
    public final Bitmap thumbnail;
    public NativeAdData2(WeChatShareTask host, Disposable.Scene scene, String videoUrl, String title, String description, int targetScene, Bitmap thumbnail) {
        this.host = host;
        this.scene = scene;
        this.videoUrl = videoUrl;
        this.title = title;
        this.description = description;
        this.targetScene = targetScene;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        WXVideoObject obj = new WXVideoObject();
        obj.videoUrl = videoUrl;
        Disposable.shareAfterWait(host, scene, title, description, targetScene, thumbnail, obj);
    }
}
