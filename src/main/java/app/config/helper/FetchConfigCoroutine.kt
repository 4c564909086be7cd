/*
 * Two suspend routines that each report one outcome as a status response on an event bus: code 0
 * with the result on success, or code 1 with the exception message on failure. fetchConfig reads
 * config through ConfigProvider, posts to the SDK ads bus and returns ConfigHelper.loadConfig().
 * FetchConfigCoroutine writes the setup config to a file and posts to the repository's events.
 * Exceptions are caught, printed and not rethrown.
 */
package app.config.helper

import app.ads.data.remote.provider.ConfigProvider
import app.sdk.core.base.main.AdSdk
import app.media.model2.Response2
import strings.runtime.codec.bytes.StringDecoder
import app.platform.core.sdk.setup.AdSdk as SetupAdSdk
import app.mediation.loader.ConfigRepository
import app.sdk.base.model.Response
import codec.strings.secure.impl.StringDecoder as SecureStringDecoder

suspend fun fetchConfig(): Any? {
    val response: Response2<Any?> = try {
        val configResponse = ConfigHelper.readConfigAsync(ConfigProvider.getInstance())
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
    // Runs after a failed read too, so callers get the loadConfig result either way and must check
    // the posted response for the read outcome.
    return ConfigHelper.loadConfig()
}

suspend fun FetchConfigCoroutine() {
    val res =
        try {
            val config =
                SetupAdSdk
                    .configHolder()
                    .config
            val file =
                ConfigHelper
                    .writeConfigFile(config)

            Response(
                0,
                SecureStringDecoder.decode(byteArrayOf(), 40),
                file
            )
        } catch (e: Exception) {
            e.printStackTrace()

            Response(
                1,
                e.message
            )
        }

    // Posted after either branch, so each call that completes sends exactly one Response.
    ConfigRepository
        .getInstance()
        .events
        .post(res)
}
