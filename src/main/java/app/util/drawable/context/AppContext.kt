package app.util.drawable.context

import android.app.Application

/** The application the drawable builders take their resources from; looked up once when unset. */
object AppContext {
    @JvmStatic
    var application: Application? = null
}
