/*
 * Runnable that starts a login on the agent for a type and reports to the caller's own callback.
 */
package social.agent;

public class LoginWithCallbackTask implements Runnable {
    public final int type;
    public final SocialCallback callback;

    public LoginWithCallbackTask(int keyType, SocialCallback Callback)
    {
        type = keyType;
        callback = Callback;
    }

    @Override
    public void run() {
        PlatformBase base = SocialManager.getInstance().getAgent(this.type);
        if(base != null)
        {
            base.login(this.callback);
        }
        else
        {
            // The callback still runs when no agent is registered, but it receives null instead of
            // a result, so callbacks must accept null.
            this.callback.onResult(null);
        }
    }
}
