/*
 * Runnable that asks the agent registered for the given type to open its application; with no
 * matching agent it does nothing.
 */
package social.agent;

public class OpenApplicationTask implements Runnable {

    public final int type;
    public OpenApplicationTask(int keyType)
    {
        type = keyType;
    }

    @Override
    public void run() {
        PlatformBase base = SocialManager.getInstance().getAgent(this.type);
        if(base != null)
        {
            base.openApplication();
        }
    }
}
