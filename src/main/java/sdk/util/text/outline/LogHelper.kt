package sdk.util.text.outline

import android.util.Log

/** Debug log of a message made of two parts. */
object LogHelper {
    @JvmStatic
    fun logJoined(first: String?, second: String?, tag: String) {
        Log.d(tag, first + second)
    }
}
