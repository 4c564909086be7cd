/*
 * Fetches the WeChat user profile using the access token and openid held in the owner's
 * appContext, then posts the result to the callback through Threading. The callback is posted
 * whether or not the fetch worked; with no context, an empty body or a failed parse it receives a
 * StatusObservable whose success fields were never set. Only on success is the result also stored
 * as owner.userInfo.
 */
package app.sdk.social.wechat;

import bridge.login.wechat.WeChatBridge;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.util.common.http.HttpRequest;
import app.sdk.util.common.thread.Threading;

public class UserInfoFetcher implements Runnable {
    public final Disposable owner;
    public final Disposable.UserInfoCallback callback;

    public UserInfoFetcher(Disposable owner, Disposable.UserInfoCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        StatusObservable result = new StatusObservable();
        boolean handled = false;
        AppContextHolder context = this.owner.appContext;
        if (context != null) {
            // The token and openid both come from the access-token result stored in the context,
            // so the access-token step has to finish first.
            String requestUrl = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", context.tokenResult.accessToken, context.tokenResult.openid);
            String data = new HttpRequest().get(requestUrl).body;
            if (data != null && data.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The response counts as a user profile only if it has an openid key. The
                    // other fields use get methods, so a missing key such as unionid throws, the
                    // result stays unhandled, and fields already assigned remain on the object.
                    if (jsonObject.has("openid")) {
                        result.openid = jsonObject.getString("openid");
                        result.nickname = jsonObject.getString("nickname");
                        result.sex = jsonObject.getInt("sex");
                        result.city = jsonObject.getString("city");
                        result.province = jsonObject.getString("province");
                        result.country = jsonObject.getString("country");
                        result.headimgurl = jsonObject.getString("headimgurl");
                        result.unionid = jsonObject.getString("unionid");
                        // retCode 1 is the success mark, and it is set only after every field has
                        // been read.
                        result.retCode = 1;
                        result.reason = "获取用户信息成功";
                        handled = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (handled) {
                    this.owner.userInfo = result;
                    // The token is copied only on success, so a failed result carries no
                    // accessToken.
                    result.accessToken = this.owner.appContext.tokenResult.accessToken;
                }
            }
        }

        // The callback must be a WeChatBridge.WeChatUserInfoListener, because the posted step
        // casts it to reach its inner callback.
        Threading.post(new Runnable() {
            @Override
            public void run() {
                ((WeChatBridge.WeChatUserInfoListener) UserInfoFetcher.this.callback).callback.onUserInfoObtained(result);
            }
        });
    }
}
