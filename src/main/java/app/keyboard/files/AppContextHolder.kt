/*
 * Exposes the running Application from AppContexts under several names; each getter fetches it
 * from AppContexts on every access instead of caching it.
 */
package app.keyboard.files

import android.app.Application
import android.content.Context
import app.util.context.AppContexts

object AppContextHolder {
    /** The running application (app.util.context). */
    val application: Application
        get() = AppContexts.getApplication()
    val context: Context get() = application
    val requireApplication: Application get() = application
    val instance: AppContextHolder get() = this
}
