package app.bootstrap2

import android.os.Handler
import android.os.Looper

/** The main thread's handler, where the web ad page posts its view work. */
object ApiClient {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getHandler(): Handler = mainHandler
}
