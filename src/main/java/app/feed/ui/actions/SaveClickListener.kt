/*
 * When the button is clicked, saves the selected item's bitmap to the gallery and reports the
 * result on that button and in a confirm dialog. The save runs in a coroutine on the fragment's
 * lifecycle scope, and the item's loaded flag records whether it succeeded.
 */
package app.feed.ui.actions

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.bootstrap2.EventDispatcher
import app.camera.compress.DialogManager
import app.camera.image.BitmapSaver
import app.camera.image.LoggerHolder
import app.ui.camera.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveClickListener(private val fragment: ResultFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 52))
        DialogManager.showDialog(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 152))
        val saveBtn = v as AppCompatButton
        // Blocks repeated taps; nothing in this listener turns the button back on.
        saveBtn.isEnabled = false
        val currentBitmap = fragment.items[fragment.selectedIndex].result?.bitmap
        LoggerHolder.logger.log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 73) + currentBitmap)
        // If there is no result or no bitmap, nothing is saved and the button stays disabled.
        if (currentBitmap != null) {
            // Main dispatcher, so the button and dialog can be changed directly; the lifecycle
            // scope cancels the block when the fragment is destroyed.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                val saved = BitmapSaver.saveToGallery(fragment.requireContext(), currentBitmap)
                LoggerHolder.logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 192) + saved)
                if (saved) {
                    fragment.items[fragment.selectedIndex].loaded = true
                    saveBtn.text = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 249)
                    fragment.showConfirmDialog(fragment.getString(R.string.result_save_suc_tips), true)
                } else {
                    fragment.items[fragment.selectedIndex].loaded = false
                    saveBtn.text = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 170)
                    fragment.showConfirmDialog(fragment.getString(R.string.result_save_fail_tips), false)
                }
            }
        }
    }
}
