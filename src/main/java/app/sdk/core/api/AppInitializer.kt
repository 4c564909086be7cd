package app.sdk.core.api

import app.bootstrap2.env.EnvSwitch
import app.crypt.TextCipher
import app.h5.core.SdkApi

/** The SDK config that the app's start-up (app.bootstrap2.AppInitializer) registered, as the request signer reads it. */
object AppInitializer {
    val config: RequestConfig
        get() = RequestConfig(app.bootstrap2.AppInitializer.config)
}

/** The ids an API request is signed with, read from [sdk]. */
class RequestConfig(private val sdk: SdkApi) {
    /** The app's package name. */
    fun pkgPrefix(): String = sdk.getPackageName()

    /** The server environment, chosen as the start-up chooses it for SdkApi.setEnvironment. */
    fun stage(): String =
        if (EnvSwitch.isTest()) TextCipher.decode(byteArrayOf(), 210) else TextCipher.decode(byteArrayOf(), 62)

    val appId: String get() = sdk.getAppId()
    val appKey: String get() = sdk.getAppKey()
    val projectId: String get() = sdk.getProjectId()
    val channel: String get() = sdk.getChannel()
    val deviceId: String get() = sdk.getDeviceId()
    val oaid: String get() = sdk.getOaid()
    val lsn: String get() = sdk.getLsn()
}
