/*
 * Ignores the result code it receives. It always opens a route decoded from a string, then
 * finishes the photo scan activity it was given.
 */
package app.ui.loading.dialog

import app.photo.scan.PhotoScanActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.strings.codec.core.text.StringDecoder
import kotlin.jvm.internal.Lambda

class ExitAction(
    val activity: PhotoScanActivity
) : Lambda<Unit>(1), (Int) -> Unit {
    
    override operator fun invoke(resultCode: Int) {
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 237))
            .navigation()
            
        activity.finish()
    }
}
