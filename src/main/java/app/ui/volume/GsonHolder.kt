/*
 * Lazily creates one shared Gson instance on first access, then reuses it.
 */
package app.ui.volume

import com.google.gson.Gson

object GsonHolder {
    val gson by lazy {
        Gson()
    }
}
