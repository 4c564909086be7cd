package core.base.app.common.log.output

import android.util.Log

/** The page's debug log. */
object AdLoader {
    @JvmStatic
    fun log(message: String) {
        Log.d(AdLoader::class.java.simpleName, message)
    }
}
