/*
 * Sends an emoji message to WeChat. run first sleeps 100 ms on whatever thread executes it, then
 * posts the share through Threading. In the posted step the host's currentScene is set before
 * Disposable.shareMessage is called, so the message goes to the chosen scene.
 */
package app.sdk.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

import app.sdk.util.common.thread.Threading;

public class ShareEmojiRunnable implements Runnable {
    public final Disposable host;
    public final Disposable.Scene scene;
    public final String emojiPath;
    public final String title;
    public final String description;
    public final int thumbType;
    public final Bitmap thumbnail;

    public ShareEmojiRunnable(Disposable host, Disposable.Scene scene, String emojiPath, String title, String description, int thumbType, Bitmap thumbnail) {
        this.host = host;
        this.scene = scene;
        this.emojiPath = emojiPath;
        this.title = title;
        this.description = description;
        this.thumbType = thumbType;
        this.thumbnail = thumbnail;
    }

    @Override
    public void run() {
        try {
            // This delay blocks the calling thread, so run should not be executed on a thread that
            // must stay responsive.
            Thread.sleep(100L);
            Threading.post(new Runnable() {
                @Override
                public void run() {
                    // The scene is written to the shared host just before sending, so a later
                    // share can overwrite it before this one is handled.
                    ShareEmojiRunnable.this.host.currentScene = ShareEmojiRunnable.this.scene;
                    WXEmojiObject obj = new WXEmojiObject();
                    obj.emojiPath = ShareEmojiRunnable.this.emojiPath;
                    Disposable.shareMessage(ShareEmojiRunnable.this.host, ShareEmojiRunnable.this.title, ShareEmojiRunnable.this.description, ShareEmojiRunnable.this.thumbType, ShareEmojiRunnable.this.thumbnail, obj);
                }
            });
        } catch (InterruptedException e) {
            // If the thread is interrupted during the sleep, nothing is posted and the share is
            // dropped.
            e.printStackTrace();
        }
    }
}
