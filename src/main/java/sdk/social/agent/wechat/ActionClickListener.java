package sdk.social.agent.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.*;

import app.sdk.social.wechat.Disposable;
import app.sdk.social.wechat.WeChatShareTask;

/** Shares a text (its description is the text). Shared as the webpage share is (Disposable.shareAfterWait). */
public class ActionClickListener implements Runnable {
    public final WeChatShareTask host;
    public final Disposable.Scene scene;
    public final String text;
    public final String title;
    public final int targetScene;
    public ActionClickListener(WeChatShareTask host, Disposable.Scene scene, String text, String title, int targetScene) {
        this.host = host;
        this.scene = scene;
        this.text = text;
        this.title = title;
        this.targetScene = targetScene;
    }

    @Override
    public void run() {
        Disposable.shareAfterWait(host, scene, title, text, targetScene, null, new WXTextObject(text));
    }
}
