package sdk.social.agent.wechat;

/** The WeChat sign-in result, under the name the platform's callers use. */
public class AppContextHolder extends app.sdk.social.wechat.AppContextHolder {
}
