/*
 * Runnable that asks the agent for a type to refresh its user info and forwards the result to
 * native code, tagged with the type. A flag of zero selects the agent's one-argument overload; any
 * other value is passed along with the callback. Both branches report the same way, so native code
 * sees one kind of finish event whatever the flag.
 */
package social.agent;

import androidx.appcompat.app.nat.vmn.SMNat;

import java.util.HashMap;

public class UpdateUserInfoTask implements Runnable {
    public final int type;
    public final int flag;

    public UpdateUserInfoTask(int keyType, int flag1)
    {
        type = keyType;
        flag = flag1;
    }

    @Override
    public void run() {
        PlatformBase base = SocialManager.getInstance().getAgent(this.type);
        if(base != null)
        {
            // For example, flag 0 calls updateUserInfo(callback), while flag 2 calls
            // updateUserInfo(callback, 2); with no matching agent nothing is reported.
            if(this.flag == 0)
            {
                base.updateUserInfo(new SocialCallback() {
                    @Override
                    public void onResult(SocialResult result)
                    {
                        HashMap<String, String> retSet = new HashMap<String, String>();
                        result.fillMap(retSet);
                        SMNat.nativeOnUpdateUserInfoFinish(UpdateUserInfoTask.this.type, retSet);
                    }
                });
            }
            else
            {
                base.updateUserInfo(new SocialCallback() {
                    @Override
                    public void onResult(SocialResult result)
                    {
                        HashMap<String, String> retSet = new HashMap<String, String>();
                        result.fillMap(retSet);
                        SMNat.nativeOnUpdateUserInfoFinish(UpdateUserInfoTask.this.type, retSet);
                    }
                }, this.flag);
            }
        }
    }
}
