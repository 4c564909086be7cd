package app.config.queue

import java.util.concurrent.ConcurrentLinkedQueue
import app.util.text.crypt.StringLookup

class ItemQueue<T> {
    @JvmField
    val items = ConcurrentLinkedQueue<T>()

    companion object {
        init {
            // Decoded once at class load; the result is not used
            StringLookup.lookup(byteArrayOf(), 175)
        }
    }
}
