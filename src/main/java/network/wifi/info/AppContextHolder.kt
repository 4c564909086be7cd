package network.wifi.info

import crypt.strings.runtime.table.StringDecoder

class AppContextHolder {
    companion object {
        @JvmField
        val appContext = lazy { AppContextHolder() }

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }
}
