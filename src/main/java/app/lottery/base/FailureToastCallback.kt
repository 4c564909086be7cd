/*
 * Handles a social login result: on return code 1 it requests the user profile, otherwise it
 * reports failure to the client's callback with code -104, and shows the reason as a toast when a
 * result exists.
 */
package app.lottery.base

import android.widget.Toast
import app.wechat.auth.dto.OAuthToken
import social.agent.SocialCallback
import social.agent.SocialManager
import social.agent.SocialResult
import strings.guard.codec.runtime.StringDecoder

class FailureToastCallback(val client: ApiClient) : SocialCallback
{
  override fun onResult(result: SocialResult?)
  {
    ApiClient.logger.debug(StringDecoder.decode(byteArrayOf(), 179) + result + "]")
    if (result != null && result.retCode == 1) {
      val profile = OAuthToken()
      // The empty OAuthToken is filled in later by ProfileUpdateCallback, which also forwards it
      // to the client callback.
      SocialManager.getInstance().updateUserInfo(1, ProfileUpdateCallback(client, profile));
    }
    else {
      ApiClient.logger.debug(StringDecoder.decode(byteArrayOf(), 236) + (result?.reason) + "]")
      if (result != null)
        client.contextRef.get()?.let { Toast.makeText(it, result.reason, Toast.LENGTH_SHORT).show() }
      client.callback?.onResult(-104, null)
    }
  }
}
