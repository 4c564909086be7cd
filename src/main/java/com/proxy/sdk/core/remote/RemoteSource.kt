package com.proxy.sdk.core.remote

/**
 * The config the server sent last. The server's address is hidden in the code (see SettingsHolder), so no
 * request is made and nothing has come: null.
 */
object RemoteSource {
    @Volatile
    private var latest: String? = null

    fun getLatest(): String? = latest
}
