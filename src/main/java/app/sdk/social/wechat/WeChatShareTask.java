package app.sdk.social.wechat;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import social.agent.SocialResult;

/**
 * The WeChat platform's state (one for the app): whether the app is registered with WeChat ([inited]), the
 * app's WeChat keys (from the assets, or the cached WeChat info), the sign-in waiting for WeChat's answer, and
 * the sign-in result. Sign-in stops at WeChat's code: the exchange of the code for a token is not rebuilt.
 */
public class WeChatShareTask extends Disposable {

    private static WeChatShareTask instance;

    public static synchronized WeChatShareTask getInstance() {
        if (instance == null) {
            instance = new WeChatShareTask();
        }
        return instance;
    }

    public interface InitCallback {
        void onInitFinished(boolean success);
    }

    public interface LoginCallback {
        void onLoginResult(sdk.social.agent.wechat.AppContextHolder result);
    }

    /** A share's callback. */
    public static class ShareCallback extends Scene {
    }

    /** The keys were given before init: the assets are not read. */
    public boolean appIdPreset;
    public boolean inited;
    /** 0: not fetched, 1: fetching, 2: fetched. */
    public int wxInfoState;
    public final List<InitCallback> pendingCallbacks = new ArrayList<InitCallback>();
    public SocialResult loginResult;
    private LoginCallback pendingLogin;

    public boolean isWxInstalled() {
        return api != null && api.isWXAppInstalled();
    }

    public boolean isApiSupported() {
        return api != null && api.getWXAppSupportAPI() >= Build.OPENID_SUPPORTED_SDK_INT;
    }

    public boolean isLoggedIn() {
        return loginResult != null && loginResult.retCode == 1;
    }

    public void registerApp() {
        api.registerApp(appId);
    }

    /** The WeChat info cached as JSON (appid, appkey): its keys are taken, and the waiting callbacks told. */
    public void applyWxInfo(String info) {
        boolean ok = false;
        try {
            JSONObject json = new JSONObject(info);
            String id = json.optString("appid");
            if (id.length() > 0) {
                appId = id;
                appSecret = json.optString("appkey");
                ok = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finishWxInfo(ok);
    }

    /** Fetching the WeChat info: the address of the service that answers it is not in the code, so it fails. */
    public void fetchWxInfo(boolean retry) {
        finishWxInfo(false);
    }

    private void finishWxInfo(boolean ok) {
        List<InitCallback> callbacks;
        synchronized (this) {
            wxInfoState = ok ? 2 : 0;
            callbacks = new ArrayList<InitCallback>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        for (InitCallback callback : callbacks) {
            callback.onInitFinished(ok);
        }
    }

    /** Asks WeChat to sign the user in; if the SDK does not take the request, [callback] is told at once. */
    public void login(LoginCallback callback) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login" + System.currentTimeMillis();
        pendingLogin = callback;
        if (api == null || !api.sendReq(req)) {
            pendingLogin = null;
            sdk.social.agent.wechat.AppContextHolder result = new sdk.social.agent.wechat.AppContextHolder();
            result.retCode = 0;
            result.reason = "WeChat did not take the sign-in request";
            callback.onLoginResult(result);
        }
    }

    @Override
    protected void onAuthResp(SendAuth.Resp resp) {
        LoginCallback callback = pendingLogin;
        pendingLogin = null;
        sdk.social.agent.wechat.AppContextHolder result = new sdk.social.agent.wechat.AppContextHolder();
        result.retCode = 0;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            result.code = resp.code;
            result.reason = "WeChat signed in; the code's exchange for a token is not rebuilt";
        } else {
            result.reason = resp.errStr == null ? "" : resp.errStr;
        }
        appContext = result;
        if (callback != null) {
            callback.onLoginResult(result);
        }
    }

    /** Whether a share can go to WeChat (the SDK is set up). */
    public boolean prepareShare(ShareCallback callback) {
        return api != null;
    }
}
