package launcher.boot

import android.content.Context

/** Keeps the application's base context, handed over first thing at attach, for the SDK's storage and modules. */
object ContextInstaller {
    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun install(base: Context) {
        context = base.applicationContext ?: base
    }
}
