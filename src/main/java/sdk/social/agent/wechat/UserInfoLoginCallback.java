package sdk.social.agent.wechat;

import app.sdk.social.wechat.UserInfoFetcher;
import app.sdk.social.wechat.WeChatShareTask;

/** A user-info request that had to sign in first: once signed in, the profile is fetched on a new thread. */
public class UserInfoLoginCallback implements WeChatShareTask.LoginCallback {
    public final WeChatShareTask task;
    public final WeChatShareTask.UserInfoCallback callback;

    public UserInfoLoginCallback(WeChatShareTask task, WeChatShareTask.UserInfoCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onLoginResult(AppContextHolder result) {
        if (result != null && result.retCode == 1) {
            new Thread(new UserInfoFetcher(task, callback)).start();
        }
    }
}
