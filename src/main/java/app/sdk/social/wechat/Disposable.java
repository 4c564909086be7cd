package app.sdk.social.wechat;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.ByteArrayOutputStream;

import app.sdk.util.common.thread.Threading;

/**
 * The app's side of the WeChat SDK ([api]): the app's WeChat keys, the share waiting for WeChat's answer
 * ([currentScene]), the sign-in result ([appContext]) and profile ([userInfo]). WeChat's answers come back
 * through [handleIntent] (the SDK calls [onResp]): a share's answer goes to the share's callback, a sign-in's
 * to [onAuthResp].
 */
public class Disposable implements IWXAPIEventHandler {

    public static String appId = "";
    public static String appSecret = "";
    public static String mchId = "";
    public static String apiKey = "";
    public static String notifyUrl = "";

    public IWXAPI api;
    public Scene currentScene;
    public AppContextHolder appContext;
    public StatusObservable userInfo;

    /** A share's callback: told WeChat's answer (a BaseResp.ErrCode and its text). */
    public static class Scene {
        public void onShareResult(int errCode, String errStr) {
        }
    }

    /** A user-info request's callback. */
    public interface UserInfoCallback {
    }

    /**
     * Sends [object] to WeChat as a message with [title], [description] and a thumbnail, to [scene]
     * (0 a chat, 1 the moments, 2 favourites). If the SDK does not take it, the share fails at once.
     */
    public static void shareMessage(Disposable host, String title, String description, int scene, Bitmap thumbnail, WXMediaMessage.IMediaObject object) {
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        if (thumbnail != null) {
            message.thumbData = thumbData(thumbnail);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        boolean sent = host.api != null && host.api.sendReq(req);
        if (!sent) {
            host.onShareResult(BaseResp.ErrCode.ERR_SENT_FAILED, "WeChat did not take the message");
        }
    }

    /**
     * A share as the webpage share (ShareWebpageRunnable) makes it: after 100 ms, on the main thread, [scene] becomes
     * the share waiting for WeChat's answer and [object] is sent (shareMessage); interrupted while waiting, nothing is.
     */
    public static void shareAfterWait(Disposable host, Scene scene, String title, String description, int targetScene, Bitmap thumbnail, WXMediaMessage.IMediaObject object) {
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
            return;
        }
        Threading.post(() -> {
            host.currentScene = scene;
            shareMessage(host, title, description, targetScene, thumbnail, object);
        });
    }

    /** WeChat takes thumbnails of at most 32 KB: the picture is scaled to 150 px and sent as JPEG. */
    static byte[] thumbData(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    void onShareResult(int errCode, String errStr) {
        Scene scene = currentScene;
        currentScene = null;
        if (scene != null) {
            scene.onShareResult(errCode, errStr);
        }
    }

    /** An intent that WeChat started the app with (its answer): handed to the SDK, which calls back [onResp]. */
    public boolean handleIntent(Intent intent) {
        return api != null && api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendMessageToWX.Resp) {
            onShareResult(resp.errCode, resp.errStr);
        } else if (resp instanceof SendAuth.Resp) {
            onAuthResp((SendAuth.Resp) resp);
        }
    }

    protected void onAuthResp(SendAuth.Resp resp) {
    }
}
