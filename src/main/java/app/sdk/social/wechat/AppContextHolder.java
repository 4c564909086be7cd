package app.sdk.social.wechat;

import social.agent.SocialResult;

/** The result of a WeChat sign-in: its code from WeChat and, once exchanged, the access token ([tokenResult]). */
public class AppContextHolder extends SocialResult {
    public String code;
    public WeChatAccessToken tokenResult;
}
