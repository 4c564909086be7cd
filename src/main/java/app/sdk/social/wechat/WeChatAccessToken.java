/*
 * Holds the result of a WeChat access-token request and parses its JSON body. parseFrom sets
 * localRetCode to ERR_OK only when the body has access_token and every required field parses. An
 * empty body, an error response or any parse failure sets ERR_JSON instead. fillMap flattens every
 * field, including the inherited retCode and reason, into string map entries.
 */
package app.sdk.social.wechat;

import android.util.Log;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import social.agent.SocialResult;

public class WeChatAccessToken extends SocialResult {
    public enum ErrorCode {
        ERR_OK,
        ERR_HTTP,
        ERR_JSON,
        ERR_OTHER
    }

    /**
     * parseFrom never sets ERR_OTHER, so this value stays only on objects that were never parsed.
     */
    public ErrorCode localRetCode = ErrorCode.ERR_OTHER;
    public long loginTimeMillis;

    public String accessToken;
    public int expiresIn;
    public int errCode;                         //错误码
    public String errMsg;                       //错误信息
    public String refreshToken;
    public String openid;
    public String scope;                        //用户授权的作用域
    public String unionid;

    @Override
    public void fillMap(HashMap<String, String> data) {
        data.put("LoginAccessTokenResult_retCode", String.valueOf(retCode));
        data.put("LoginAccessTokenResult_reason", reason);
        // String.valueOf on the enum stores its name, for example "ERR_OK". Unset string fields
        // are stored as null values.
        data.put("LoginAccessTokenResult_localRetCode", String.valueOf(localRetCode));
        data.put("LoginAccessTokenResult_loginTimeMillis", String.valueOf(loginTimeMillis));
        data.put("LoginAccessTokenResult_accessToken", accessToken);
        data.put("LoginAccessTokenResult_expiresIn", String.valueOf(expiresIn));
        data.put("LoginAccessTokenResult_errCode", String.valueOf(errCode));
        data.put("LoginAccessTokenResult_errMsg", errMsg);
        data.put("LoginAccessTokenResult_refreshToken", refreshToken);
        data.put("LoginAccessTokenResult_openid", openid);
        data.put("LoginAccessTokenResult_scope", scope);
        data.put("LoginAccessTokenResult_unionid", unionid);
    }

    public void parseFrom(String body) {
        // body is dereferenced here outside the try, so it must not be null.
        if (body.length() <= 0) {
            Log.e("WeChatGetAccessToken", "parseFrom fail, content is null");
            localRetCode = ErrorCode.ERR_JSON;
            return;
        }

        try {
            JSONObject json = new JSONObject(body);
            if (json.has("access_token")) {
                localRetCode = ErrorCode.ERR_OK;
                // The parse time is recorded with the token so it can be compared with expiresIn
                // later.
                loginTimeMillis = System.currentTimeMillis();
                accessToken = json.getString("access_token");
                expiresIn = json.getInt("expires_in");
                refreshToken = json.getString("refresh_token");
                openid = json.getString("openid");
                scope = json.getString("scope");
                //unionid不一定会有
                try {
                    // A missing unionid only prints a stack trace, and ERR_OK and the other fields
                    // stand.
                    unionid = json.getString("unionid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // If errcode or errmsg is absent, the outer catch still sets ERR_JSON.
                errCode = json.getInt("errcode");
                errMsg = json.getString("errmsg");
                localRetCode = ErrorCode.ERR_JSON;
            }
        } catch (Exception e) {
            // This also turns an earlier ERR_OK into ERR_JSON when a required field fails after
            // access_token was found, but fields already read keep their values.
            localRetCode = ErrorCode.ERR_JSON;
        }
    }
}
