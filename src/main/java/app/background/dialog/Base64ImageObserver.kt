/*
 * Turns a base64 string received through observation into a bitmap drawable and adds it to the
 * activity's watermark view as a sticker. Each call dismisses the activity's helper first, so the
 * helper closes even when the value is null or empty and only a log line is written.
 */
package app.background.dialog

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.camera.image.LoggerHolder
import app.databinding3.sticker.DrawableHolder
import app.databinding3.sticker.WatermarkRunnable
import app.text.table.StringTable

/**
 * Decodes a base64 payload and adds it to the watermark view.
 */
class Base64ImageObserver<T>(val holder: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val source = value as String?
        holder.helper.dismiss()
        if (source == null || source.isEmpty()) {
            LoggerHolder.logger.log(StringTable.decode(byteArrayOf(), 193))
            return
        }
        LoggerHolder.logger.log(StringTable.decode(byteArrayOf(), 132))
        // Base64.DEFAULT tolerates line breaks in the input, and invalid base64 makes decode throw
        // IllegalArgumentException, which nothing here catches.
        val bytes = Base64.decode(source, Base64.DEFAULT)
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val drawable = BitmapDrawable(holder.resources, decoded)
        val watermarkView = holder.watermarkView
        val sticker = DrawableHolder(drawable)
        // Add right away once laid out, otherwise after the pending layout pass.
        if (watermarkView.isLaidOut) {
            watermarkView.loadWatermark(sticker, SHAPE_NONE)
        } else {
            watermarkView.post(WatermarkRunnable(watermarkView, sticker, SHAPE_NONE))
        }
    }

    private companion object {
        const val SHAPE_NONE = 1
    }
}
