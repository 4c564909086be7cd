/*
 * Lazily builds one shared AppProvider in the companion, and per provider a lazily created AppInfo
 * plus a nullable SdkApi slot.
 */
package app.info

import app.h5.core.SdkApi
import app.info.state.AppInfo
import support.text.crypto.codec.StringCipher

class AppProvider {
    val infoLazy = lazy { AppInfo() }

    var appState: SdkApi? = null

    companion object {
        val providerLazy = lazy { AppProvider() }

        init {
            // The decoded value is discarded.
            StringCipher.decrypt(byteArrayOf(), 109)
        }
    }
}
