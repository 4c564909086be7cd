/*
 * Parses a JSON string into an OAuthToken and routes the outcome. When reloginOnError is set,
 * every path, success included, ends in ApiClient.refreshLogin. Otherwise the listener gets 200
 * with the parsed token, or -105 on empty or unparsable input.
 */
package app.lottery.base

import app.wechat.auth.dto.OAuthToken
import app.strings.codec.runtime.TextDecoder
import oo0OO0o0.o0O0OoOo.o0O0OoOo.oO000OoO.NullableConsumer
import strings.guard.codec.runtime.StringDecoder

class JsonResponseHandler<T>(val client: ApiClient, val reloginOnError: Boolean, val listener: ApiClient.ResultCallback?) : NullableConsumer<String>
{
  override fun accept(json: String?)
  {
    // Null and empty strings both fall to the else branch, which treats them like a parse failure.
    if (!json.isNullOrEmpty()) {
      try {
        val profile = client.gson.fromJson(json, OAuthToken::class.java)
        if (reloginOnError)
          ApiClient.refreshLogin(client)
        else {
          listener?.onResult(200, profile)
        }
      } catch (e: Exception) {
        ApiClient.logger.info(TextDecoder.decode(byteArrayOf(), 180) + e.message)
        if (reloginOnError)
          ApiClient.refreshLogin(client)
        else {
          listener?.onResult(-105, null)
        }
      }
    } else {
      ApiClient.logger.debug(StringDecoder.decode(byteArrayOf(), 233) + reloginOnError)
      if (reloginOnError)
        ApiClient.refreshLogin(client)
      else {
        listener?.onResult(-105, null)
      }
    }
  }
}
