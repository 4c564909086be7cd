package app.config.helper

import app.ads.data.remote.provider.ConfigProvider
import app.sdk.core.base.main.AdSdk
import app.media.model2.Response2
import strings.runtime.codec.bytes.StringDecoder

suspend fun fetchConfig(): Any? {
    val response: Response2<Any?> = try {
        val configResponse = ConfigHelper.loadConfig(ConfigProvider.getInstance().source)
        Response2(
            0,
            StringDecoder.decode(byteArrayOf(), 40),
            configResponse
        )
    } catch (throwable: Exception) {
        throwable.printStackTrace()
        Response2(1, throwable.message)
    }
    AdSdk.getInstance().adsBus.post(response)
    return ConfigHelper.onConfigLoaded()
}
