/*
 * Turns a uri string into a view intent and starts a matching activity. Uris that are excluded by
 * scheme, or whose activity fails to start, go to the callback given at construction. Empty or
 * unparsable input returns early without reaching the callback. The context and the logger are
 * looked up again on every access.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import animView.common.core.function.Consumer2
import com.base.core.app.di.holder.AppComponentHolder
import com.base.core.app.log.impl.Logs
import com.guard.text.codec.impl.StringDecoder
import shield.strings.codec.bytes.ByteStrings2

class DeepLinkHandler(val callback: Consumer2<Uri>) {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Opens [uri] in a matching activity unless its scheme is one of two excluded ones.
     * Returns 0 when the activity was started, 2 when starting it failed and 1 otherwise;
     * for any result other than 0 the parsed uri is passed to [callback].
     */
    fun handleUri(uri: String): Int {
        // Starts as 1, so an early return or an excluded scheme reports 1 unless a start succeeds.
        var status = STATUS_VIEW_ERROR

        // Empty input returns 1 at once, with no logging and no callback.
        if (uri.length == 0) {
            return status
        }

        val uriParsed: Uri

        // A parse failure logs the raw string and returns 1 without calling the callback.
        try {
            uriParsed = Uri.parse(uri)
        } catch (e: Exception) {
            logger.error(StringDecoder.decode(byteArrayOf(), 207) + uri)
            return status
        }

        logger.info(StringDecoder.decode(byteArrayOf(), 83) + uri)

        // Case is ignored, and a null scheme equals neither value, so a uri with no scheme is
        // still launched.
        if (!uriParsed.scheme.equals(StringDecoder.decode(byteArrayOf(), 203), ignoreCase = true) &&
                !uriParsed.scheme.equals(StringDecoder.decode(byteArrayOf(), 205), ignoreCase = true)) {

            val context = context

            val intent = Intent(ByteStrings2.decode(byteArrayOf(), 45))

            // Android requires FLAG_ACTIVITY_NEW_TASK when a non-activity context starts an
            // activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.addCategory(StringDecoder.decode(byteArrayOf(), 142))
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 92))

            intent.data = uriParsed

            // A failure here, such as no activity resolving the intent, is logged as a warning and
            // becomes status 2.
            try {
                context.startActivity(intent)

                status = STATUS_VIEW_SUCCESS

            } catch (e: Exception) {
                logger.warn(ByteStrings2.decode(byteArrayOf(), 66) + uri)

                status = STATUS_VIEW_BROWSER_ERROR
            }

        }

        // For example, a failed start calls the callback and then returns 2.
        if (status != STATUS_VIEW_SUCCESS) {
            callback.accept(uriParsed)
        }


        return status
    }

    val logger: Logs.LogSink
        get() = Logs.getLogger(StringDecoder.decode(byteArrayOf(), 181))

    companion object {

        private val STATUS_VIEW_SUCCESS = 0
        private val STATUS_VIEW_ERROR = 1
        private val STATUS_VIEW_BROWSER_ERROR = 2
    }
}
