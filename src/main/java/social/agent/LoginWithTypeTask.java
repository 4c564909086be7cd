/*
 * Runnable like the plain login task, but it hands an extra flag to the agent's login and then
 * forwards the result to native code tagged with the type.
 */
package social.agent;

import androidx.appcompat.app.nat.vmn.SMNat;

import java.util.HashMap;

public class LoginWithTypeTask implements Runnable {
    public final int type;
    public final int flag;

    public LoginWithTypeTask(int keyType, int flag)
    {
        type = keyType;
        this.flag = flag;
    }

    @Override
    public void run() {
        PlatformBase base = SocialManager.getInstance().getAgent(this.type);
        if(base != null)
        {
            // The flag goes to the agent unchanged, and only the type travels to native code with
            // the result; with no matching agent nothing is reported.
            base.login(flag, new SocialCallback() {
                @Override
                public void onResult(SocialResult result)
                {
                    HashMap<String, String> retSet = new HashMap<String, String>();
                    result.fillMap(retSet);
                    SMNat.nativeOnLoginResult(LoginWithTypeTask.this.type, retSet);
                }
            });
        }
    }
}
