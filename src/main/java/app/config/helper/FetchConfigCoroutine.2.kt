package app.config.helper

import app.platform.core.sdk.setup.AdSdk
import app.mediation.loader.ConfigRepository
import app.sdk.base.model.Response
import codec.strings.secure.impl.StringDecoder

suspend fun FetchConfigCoroutine() {
    val res =
        try {
            val config =
                AdSdk
                    .configHolder()
                    .config
            val file =
                ConfigHelper
                    .writeConfigFile(config)

            Response(
                0,
                StringDecoder.decode(byteArrayOf(), 40),
                file
            )
        } catch (e: Exception) {
            e.printStackTrace()

            Response(
                1,
                e.message
            )
        }

    ConfigRepository
        .instance()
        .events
        .post(res)
}
