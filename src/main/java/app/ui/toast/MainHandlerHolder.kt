/*
 * Creates main-looper Handlers; serves as ToastUtils' lazy initializer.
 */
package app.ui.toast

import android.os.Handler
import android.os.Looper

object MainHandlerHolder : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
