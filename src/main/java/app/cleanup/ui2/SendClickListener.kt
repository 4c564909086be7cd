package app.cleanup.ui2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.gallery.preview.PreviewActivity
import java.io.File

/** Sends the previewed item to another app through the system's share chooser. */
class SendClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = activity.items.getOrNull(activity.currentPosition) ?: return
        val path = item.path ?: return
        val send = Intent(Intent.ACTION_SEND)
            .setType(if (item.isVideo) "video/*" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path)))
        activity.startActivity(Intent.createChooser(send, item.title))
    }
}
