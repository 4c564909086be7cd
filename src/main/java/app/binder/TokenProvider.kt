/*
 * Keeps one process-wide provider. Its initialize builds a Session and an ApiError from decoded
 * strings. Factory's instance, create and factory all lead to the same lazily made object. Config
 * is lateinit, so it must not be read before initialize has run.
 */
package app.binder

import app.binder.api.Session
import app.binder2.ApiError
import app.binder.result.ResultPayload
import guard.strings.res.decoder.ByteStrings

class TokenProvider {
    lateinit var config: Session
    /**
     * A null session marks the provider as not yet initialized, and initialize checks it.
     */
    var session: ApiError? = null
    var store: ResultPayload? = null

    companion object Factory {
        private val lazyValue: TokenProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TokenProvider()
        }
        val instance: TokenProvider get() {
            return lazyValue
        }
        /**
         * Runs setup on the shared instance and returns it, so one call gives a ready provider.
         */
        fun initialize(): TokenProvider = instance.also { it.initialize() }

        /** The provider, in the form the effect requests ask for it (`TokenProvider.factory.create()`). */
        val factory: Factory get() = this

        fun create(): TokenProvider = instance
    }

    fun initialize() {
        // Only the first call does any work. Later calls leave config and session as they are.
        if (session == null) {
            val appName = ByteStrings.decode(byteArrayOf(), 246)
            val appPackage = ByteStrings.decode(byteArrayOf(), 196)
            config = Session(appName, appPackage)
            val initializedConfig = config
            val appVersion = ByteStrings.decode(byteArrayOf(), 249)
            session = ApiError(initializedConfig, appVersion)
        }
    }
}
