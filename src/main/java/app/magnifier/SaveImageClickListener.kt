/*
 * Handles the save action in the gallery. While a capture is in progress, it snapshots the photo
 * at the current position into a JPEG in the activity's output directory and broadcasts the file's
 * URI. It then deletes the file at the current item's subtitle path, clears the capturing flag and
 * finishes. Otherwise it only finishes.
 */
package app.magnifier

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.binding.mapper2.IdRes
import app.capture.CaptureState
import app.common.base.support.files.storage.FileManager
import app.gallery.ui.GalleryActivity
import app.strings.cipher.core.StringCipher
import app.strings.lookup.core.StringLookup
import app.ui.databinding.rows.ControlPanelBindingBase
import app.widget.image.photo.PhotoImageView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class SaveImageClickListener(val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (CaptureState.capturing) {
            val binding = activity.requireBinding() as ControlPanelBindingBase

            // getChildAt counts only currently attached child views, so position must index one of
            // them; otherwise currentView is null.
            val currentView = binding.itemList.getChildAt(activity.position)
            val imageView: ImageView = currentView.findViewById<PhotoImageView>(IdRes.photo)

            imageView.isDrawingCacheEnabled = true
            var bitmap = imageView.drawingCache
            // The cache bitmap is copied before the cache is disabled, because disabling it may
            // release the cached bitmap.
            bitmap = Bitmap.createBitmap(bitmap)
            imageView.isDrawingCacheEnabled = false

            // The name is the current time formatted with the decoded pattern, followed by a
            // decoded suffix.
            val fileName = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 129), Locale.US).format(System.currentTimeMillis()) + StringLookup.StringDecoder.decode(byteArrayOf(), 32)
            val file = File(activity.outputDir, fileName)
            // Write failures are only logged; the broadcast, the deletion and the finish still
            // run.
            try {
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            val broadcastIntent = Intent(StringCipher.decode(byteArrayOf(), 194))
            val uri = Uri.fromFile(file)
            broadcastIntent.setData(uri)
            activity.sendBroadcast(broadcastIntent)
            val imagePath  =activity.mediaItems[activity.position].subtitle
            FileManager.delete(imagePath)
            CaptureState.capturing = false
            activity.finish()
        }
        else {
            activity.finish()
        }

    }
}
