/*
 * Packs a request result's code and reason into a string map and hands that map to native code.
 */
package social.agent;

import androidx.appcompat.app.nat.vmn.SMNat;

import java.util.HashMap;

public class AskPeopleCallback implements SocialCallback
{
    @Override
    public void onResult(SocialResult result)
    {
        HashMap<String, String> retSet = new HashMap<String, String>();
        result.fillMap(retSet);
        SMNat.nativeOnAskResult(retSet);
    }
}
