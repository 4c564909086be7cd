/*
 * Runnable that asks the agent registered for the given type to log out; unknown types are
 * ignored.
 */
package social.agent;

public class LogoutTask implements Runnable {

    public final int type;
    public LogoutTask(int keyType)
    {
        type = keyType;
    }

    @Override
    public void run() {
        PlatformBase base = SocialManager.getInstance().getAgent(this.type);
        if(base != null)
        {
            base.logout();
        }
    }
}
