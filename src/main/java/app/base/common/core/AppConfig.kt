package app.base.common.core

import app.h5.core.SdkApi
import app.h5.core.SdkHolder

/** The app's ids as the registered SDK config ([SdkHolder]) gives them; "" until one is registered. */
object AppConfig {

    private val sdk: SdkApi? get() = SdkHolder.sdkApi.get()

    val appId: String get() = sdk?.getAppId() ?: ""

    val projectId: String get() = sdk?.getProjectId() ?: ""

    /** The install's serial number (the SDK's lsn). */
    fun cachedState(): String = sdk?.getLsn() ?: ""
}
