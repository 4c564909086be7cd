package app.cleanup.ui2

import android.content.Intent
import app.common.util.FileHelper
import android.view.View
import app.gallery.preview.PreviewActivity
import java.io.File

/** Sends the previewed item to another app through the system's share chooser (its file handed over by the app's file provider, FileHelper.getFileUri). */
class SendClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = activity.items.getOrNull(activity.currentPosition) ?: return
        val path = item.path ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType(if (item.isVideo) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, FileHelper.getFileUri(File(path)))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, item.title))
    }
}
