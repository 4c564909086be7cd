/*
 * Runnable that starts a login on the agent registered for the given type and forwards the result
 * to native code, tagged with that type.
 */
package social.agent;

import androidx.appcompat.app.nat.vmn.SMNat;

import java.util.HashMap;

public class LoginTask implements Runnable {

    public final int type;
    public LoginTask(int keyType)
    {
        type = keyType;
    }

    @Override
    public void run() {
        PlatformBase base = SocialManager.getInstance().getAgent(this.type);
        if(base != null)
        {
            // With no matching agent nothing is started, so native code receives no login result
            // for that type.
            base.login(new SocialCallback() {
                @Override
                public void onResult(SocialResult result)
                {
                    HashMap<String, String> retSet = new HashMap<String, String>();
                    result.fillMap(retSet);
                    SMNat.nativeOnLoginResult(LoginTask.this.type, retSet);
                }
            });
        }
    }
}
