/*
 * Shows short, centered toasts built from an inflated TextView layout. postToast moves the work to
 * the main thread through a Handler, while showToast runs on whichever thread calls it.
 */
package app.ui.toast

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.AppInitializer
import app.util.context.getAppContext

object ToastUtils {

    /**
     * Created on the first postToast and reused afterwards.
     */
    private val mainHandler by lazy(MainHandlerHolder)
    fun postToast(text: CharSequence?) {
        mainHandler.post { showToast(text) }
    }
    fun showToast(text: CharSequence?) {
        // Null text shows nothing.
        text?.let {
            Toast(getAppContext()).apply {
                view = (LayoutInflater.from(getAppContext()).inflate(
                    AppInitializer.base_black_toast,
                    null
                ) as TextView).apply {
                    this.text = it
                }
                duration = Toast.LENGTH_SHORT
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
        }
    }

}
