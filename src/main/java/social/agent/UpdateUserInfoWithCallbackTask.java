/*
 * Runnable that asks the agent for a type to refresh its user info and reports to the caller's own
 * callback.
 */
package social.agent;

public class UpdateUserInfoWithCallbackTask implements Runnable {
    public final int type;
    public final SocialCallback callback;

    public UpdateUserInfoWithCallbackTask(int keyType, SocialCallback Callback)
    {
        type = keyType;
        callback = Callback;
    }

    @Override
    public void run() {
        PlatformBase base = SocialManager.getInstance().getAgent(this.type);
        if(base != null)
        {
            base.updateUserInfo(this.callback);
        }
        else
        {
            // With no matching agent the callback is still called, with null in place of a result.
            this.callback.onResult(null);
        }
    }
}
