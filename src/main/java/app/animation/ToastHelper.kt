package app.animation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.base.framework.di.core.holder.AppComponentHolder

/** Shows short toasts from any thread (on the main thread). */
object ToastHelper {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(message: CharSequence?) {
        show(AppComponentHolder.baseAppComponent.context(), message)
    }

    /** Shows [message] in the context of [anchor]'s page. */
    @JvmStatic
    fun showToast(message: CharSequence?, anchor: View) {
        show(anchor.context, message)
    }

    @JvmStatic
    fun show(message: CharSequence?) {
        showToast(message)
    }

    @JvmStatic
    fun showToastRes(resId: Int) {
        val context = AppComponentHolder.baseAppComponent.context()
        show(context, context.getString(resId))
    }

    private fun show(context: Context, message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            main.post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
        }
    }
}
