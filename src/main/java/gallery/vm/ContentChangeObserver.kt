package gallery.vm

import android.database.ContentObserver
import android.os.Handler

/**
 * Class to observe changes in the ContentProvider.
 */
class ContentChangeObserver(
    private val callback: (Boolean) -> Unit,
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
