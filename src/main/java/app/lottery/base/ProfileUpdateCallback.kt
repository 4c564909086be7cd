/*
 * Copies profile fields from a social result map into an OAuthToken and hands it to the client
 * callback with code 200. When both tokens are present, it also saves the token as JSON in the
 * default key-value store. The save runs on the client's worker scheduler and its completion goes
 * to SaveResultHandler, while errors during serialising or building the request are only logged. A
 * null result is logged and nothing else happens.
 */
package app.lottery.base

import app.core.lib.kit.log.facade.Logger
import app.core.lib.kit.storage.rx.kv.KeyValueStores
import app.wechat.auth.dto.OAuthToken
import social.agent.SocialCallback
import social.agent.SocialResult
import app.strings.codec.runtime.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import strings.guard.codec.runtime.StringDecoder

class ProfileUpdateCallback(val client: ApiClient, val profile: OAuthToken) : SocialCallback
{
  override fun onResult(result: SocialResult?)
  {
    if (result != null) {
      val map = HashMap<String, String>()
      // fillMap populates the map from the result, and any key missing from it leaves the matching
      // profile field null.
      result.fillMap(map)
      ApiClient.logger.verbose(StringDecoder.decode(byteArrayOf(), 83) + map.keys + "]")
      profile.accessToken = map[TextDecoder.decode(byteArrayOf(), 154)]
      profile.openid = map[StringDecoder.decode(byteArrayOf(), 54)]
      profile.unionId = map[TextDecoder.decode(byteArrayOf(), 48)]
      profile.headImgUrl = map[StringDecoder.decode(byteArrayOf(), 253)]
      profile.nickname = map[TextDecoder.decode(byteArrayOf(), 39)]
      // A missing sex value yields null, while a value that does not parse as an integer falls
      // back to 1; for example, an empty string gives 1.
      profile.sex = try {
        map[StringDecoder.decode(byteArrayOf(), 81)]?.toInt()
      }
      catch(e: Exception) {
        1
      }
      profile.country = map[TextDecoder.decode(byteArrayOf(), 134)]
      profile.province = map[TextDecoder.decode(byteArrayOf(), 97)]
      profile.city = map[TextDecoder.decode(byteArrayOf(), 186)]
      client.setSaveEnabled(true)
      client.callback?.onResult(200, profile)
      client.setSaveEnabled(true)
      // 保存登录信息
      if (profile.accessToken != null && profile.refreshToken != null) {
        // createdTime is set only on the first save, while updateTime is refreshed on every save.
        if (profile.createdTime == 0L)
          profile.createdTime = System.currentTimeMillis()
        profile.updateTime = System.currentTimeMillis()
        try {
          val userJson = client.gson.toJson(profile)
          val store = KeyValueStores.getDefault()
          val key = StringDecoder.decode(byteArrayOf(), 168)
          val request = store.put(key, userJson).subscribeOn(client.schedulers().worker())
          request.subscribeBy(onComplete = SaveResultHandler)
        } catch (e: Exception) {
          Logger.getLanguagesService(StringDecoder.decode(byteArrayOf(), 6)).log(TextDecoder.decode(byteArrayOf(), 179) + e.message)
        }
      }
    }
    else
      ApiClient.logger.info(StringDecoder.decode(byteArrayOf(), 48))
  }
}
