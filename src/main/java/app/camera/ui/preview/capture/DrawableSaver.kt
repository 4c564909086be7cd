/*
 * Writes a bitmap drawable resource to a PNG file once, and does nothing when the file is already
 * there. It also holds an observable list of PhotoKey values, which this class never assigns.
 */
package app.camera.ui.preview.capture

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.base.framework.core.arch.viewmodel.common.BaseViewModel
import app.base.framework.core.util.log.LogSink
import app.photo.pager.PhotoKey
import core.reactive.ObservableValue2
import core.text.codec.table.ByteStrings
import java.io.File
import java.io.FileOutputStream

open class DrawableSaver : BaseViewModel() {

    val pendingDrawables = ObservableValue2<List<PhotoKey>>()

    /** Writes the bitmap drawable [resId] to [file] as PNG unless the file already exists. */
    fun saveDrawable(file: File, resId: Int) {
        // Any existing file, even an empty one, counts as done and is left unchanged.
        if (!file.exists()) {
            LogSink.log(ByteStrings.decode(byteArrayOf(), 231) + file.path)
            val drawable = getAppContext().resources.getDrawable(resId)
                ?: throw NullPointerException(ByteStrings.decode(byteArrayOf(), 248))
            // The cast throws ClassCastException when the resource is a vector or other non-bitmap
            // drawable.
            val bitmap = (drawable as BitmapDrawable).bitmap
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.close()
        }
    }
}
