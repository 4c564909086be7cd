/*
 * Each tap advances the album guide dialog's mode by one and saves the new value to the MMKV
 * store.
 */
package app.cleanup.guide

import android.view.View
import app.storage.mmkv.MmkvStore

internal class NextClickListener(private val dialog: AlbumGuideDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        val mode = dialog.mode + 1
        dialog.mode = mode
        val ints = MmkvStore.getInstance()
        ints.writeInt(dialog.mode)
    }
}
