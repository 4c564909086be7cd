package sdk.social.agent.wechat;

import app.sdk.social.wechat.WeChatShareTask;

/**
 * The WeChat info step of init: once the info (the app's keys) is there, an app not yet registered from its
 * assets is registered and init reports success; if the info could not be had, init reports nothing more.
 */
public class InitInfoCallback implements WeChatShareTask.InitCallback {
    public final WeChatShareTask task;
    public final boolean appIdFound;
    public final WeChatShareTask.InitCallback callback;

    public InitInfoCallback(WeChatShareTask task, boolean appIdFound, WeChatShareTask.InitCallback callback) {
        this.task = task;
        this.appIdFound = appIdFound;
        this.callback = callback;
    }

    @Override
    public void onInitFinished(boolean success) {
        if (success && !appIdFound && !task.inited) {
            task.registerApp();
            task.inited = true;
            callback.onInitFinished(true);
        }
    }
}
