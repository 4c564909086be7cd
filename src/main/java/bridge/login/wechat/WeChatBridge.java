package bridge.login.wechat;

import app.sdk.social.wechat.Disposable;
import app.sdk.social.wechat.StatusObservable;

/** Hands the WeChat profile fetched for a user-info request to the listener that asked for it. */
public class WeChatBridge {

    public interface UserInfoListener {
        void onUserInfoObtained(StatusObservable info);
    }

    /** A user-info request's callback: the profile goes to [callback]. */
    public static class WeChatUserInfoListener implements Disposable.UserInfoCallback {
        public final UserInfoListener callback;

        public WeChatUserInfoListener(UserInfoListener callback) {
            this.callback = callback;
        }
    }
}
