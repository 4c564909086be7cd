package sdk.social.agent.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.*;

import app.sdk.social.wechat.Disposable;
import app.sdk.social.wechat.WeChatShareTask;
import app.sdk.util.common.thread.Threading;

/** Shares a text (its description is the text). Like the webpage share: waits 100 ms, then posts the share to the main thread. */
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
        try {
            Thread.sleep(100L);
            Threading.post(new Runnable() {
                @Override
                public void run() {
                    host.currentScene = scene;
                    WXTextObject obj = new WXTextObject(text);
                    Disposable.shareMessage(host, title, text, targetScene, null, obj);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
