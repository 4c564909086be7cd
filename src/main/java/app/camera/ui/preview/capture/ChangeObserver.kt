/*
 * Passes content-change notifications on to the given callback, with the selfChange flag
 * unchanged.
 */
package app.camera.ui.preview.capture

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(
    val callback: (Boolean) -> Unit,
    handler: Handler?
) : ContentObserver(handler) {
    
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
