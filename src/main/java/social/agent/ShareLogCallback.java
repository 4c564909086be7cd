/*
 * A callback that logs the result's reason under the SocialManager tag and skips null results.
 */
package social.agent;

import android.util.Log;

public class ShareLogCallback implements SocialCallback
{
    @Override
    public void onResult(SocialResult result) {
        if(result != null)
        {
            Log.i("SocialManager", result.reason);
        }
    }
}
