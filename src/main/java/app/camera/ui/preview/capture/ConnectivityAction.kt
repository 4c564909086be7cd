/*
 * Handles a boolean connectivity result. When true, it opens an ARouter route whose path is built
 * from an encoded value. When false, it shows a short toast with a decoded message.
 */
package app.camera.ui.preview.capture

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.di.app.holder.AppComponentHolder
import com.strings.codec.core.text.StringDecoder
import kotlin.jvm.internal.Lambda

object ConnectivityAction : Lambda<Unit>(1), (Boolean) -> Unit {
    
    override operator fun invoke(connected: Boolean) {
        if (connected) {
            ARouter.getInstance()
                .build(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 6))
                .navigation()
        } else {
            // Uses the application context from the component holder, so showing the toast needs
            // no activity reference.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.appContext(),
                StringDecoder.decode(byteArrayOf(), 132),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
