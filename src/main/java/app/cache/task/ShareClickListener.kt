/*
 * Shares exactly one selected item from a CleanupDocumentFragment through the system chooser. With
 * no selection the click does nothing, and with several selected it only posts a toast. An item
 * with artwork puts that artwork into the intent extras directly. Otherwise the item's mimeType
 * value is treated as a file path, and the file is shared as a stream Uri only if it exists. Both
 * paths store the view model's current page through StringSelector.storeKey before the chooser
 * starts.
 */
package app.cache.task

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.base.di.core.component.holder.AppComponentHolder
import app.selection.SelectionManager
import app.common.util.StringSelector
import app.ui.toast.ToastUtils
import app.strings.codec.bytes.table.ByteStrings
import lib.strings.codec.table.ByteStrings2
import java.io.File

class ShareClickListener(private val fragment: CleanupDocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectedItems = SelectionManager.instance.selectedItems
        if (selectedItems.isEmpty()) return

        // When more than one item is selected, a toast is posted and nothing is shared.
        if (selectedItems.size > 1) {
            ToastUtils.postToast(
                ByteStrings.decode(
                    byteArrayOf(),
                    171
                )
            )
            return
        }

        val item = selectedItems[0]
        val mediaAsset = item.artwork
        if (mediaAsset != null) {
            StringSelector.storeKey(
                fragment.viewModel.currentPage
            )
            val context = fragment.requireActivity()
            val file = mediaAsset
            val shareIntent = Intent(ByteStrings2.decode(byteArrayOf(), 225))
            shareIntent.putExtra(
                ByteStrings.decode(
                    byteArrayOf(),
                    103
                ), file
            )
            shareIntent.setType(ByteStrings.decode(byteArrayOf(), 249))
            // createChooser makes the system show an app picker each time instead of using a
            // default handler.
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    ByteStrings2.decode(byteArrayOf(), 134)
                )
            )
        } else {
            StringSelector.storeKey(
                fragment.viewModel.currentPage
            )
            val context = fragment.requireActivity()
            val imagePath = item.mimeType
            val file = File(imagePath)
            // If the file is missing, the click ends silently, after the page key has already been
            // stored.
            if (file.exists()) {
                val shareIntent2 = Intent(ByteStrings2.decode(byteArrayOf(), 60))
                val streamUri =
                    if (Build.VERSION.SDK_INT >= 24) {
                        val context2 = AppComponentHolder.baseAppComponent
                        // The authority must match a FileProvider declared for the app, or
                        // getUriForFile throws IllegalArgumentException.
                        FileProvider.getUriForFile(
                            context2.applicationContext(),
                            ByteStrings.decode(byteArrayOf(), 249),
                            file
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                val streamKey = ByteStrings2.decode(byteArrayOf(), 72)
                shareIntent2.putExtra(streamKey, streamUri)
                shareIntent2.setType(ByteStrings2.decode(byteArrayOf(), 194))
                context.startActivity(
                    Intent.createChooser(
                        shareIntent2,
                        ByteStrings.decode(
                            byteArrayOf(),
                            101
                        )
                    )
                )
            }
        }
    }
}
