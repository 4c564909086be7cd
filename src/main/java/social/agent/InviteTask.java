/*
 * Runnable that routes an invite map to the agent whose type matches its "platform" entry, and
 * discards the outcome.
 */
package social.agent;

import java.util.HashMap;

public class InviteTask implements Runnable
{
    public final HashMap params;
    public InviteTask(HashMap info)
    {
        params = info;
    }

    @Override
    public void run() {
        // "platform" must be a String holding digits; a missing entry or an unregistered type
        // makes the task do nothing.
        if(params != null && params.get("platform") != null)
        {
            PlatformBase base = SocialManager.getInstance().getAgent(Integer.parseInt((String)params.get("platform")));
            if(base != null)
            {
                base.invite(params, new EmptyInviteCallback());
            }
        }
    }


}
