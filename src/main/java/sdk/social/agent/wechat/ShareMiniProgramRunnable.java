package sdk.social.agent.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.*;

import app.sdk.social.wechat.Disposable;
import app.sdk.social.wechat.WeChatShareTask;

/** Shares a mini program (user name and path, with the web page for older WeChat). Shared as the webpage share is (Disposable.shareAfterWait). */
public class ShareMiniProgramRunnable implements Runnable {
    public final WeChatShareTask host;
    public final Disposable.Scene scene;
    public final String webpageUrl;
    public final String userName;
    public final String path;
    public final String title;
    public final String description;
    public final int targetScene;
    public final Bitmap thumbnail;
    public ShareMiniProgramRunnable(WeChatShareTask host, Disposable.Scene scene, String webpageUrl, String userName, String path, String title, String description, int targetScene, Bitmap thumbnail) {
        this.host = host;
        this.scene = scene;
        this.webpageUrl = webpageUrl;
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.description = description;
        this.targetScene = targetScene;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        WXMiniProgramObject obj = new WXMiniProgramObject();
        obj.webpageUrl = webpageUrl;
        obj.userName = userName;
        obj.path = path;
        Disposable.shareAfterWait(host, scene, title, description, targetScene, thumbnail, obj);
    }
}
