/*
 * Wires the close control of a SettingsPopup once its view is created. A click reports a decoded
 * event through AdLoader.load, dismisses the popup and then asks for confirmation in an
 * AlertDialog. The negative button finishes the fragment's activity through
 * FinishActivityListener. The positive button uses NoOpClickListener, so it only closes the dialog
 * and leaves the activity open.
 */
package app.forceshow.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.core.base.ads.AdLoader
import app.lock.battery.popup.SettingsPopup
import app.ui.preview.R
import app.util.strings.lookup.StringLookup
import lib.core.resids.strings.StringDecoder

internal class PopupCloseBinder(private val holder: TutorialFragment) :
    SettingsPopup.ViewListener {
    override fun onViewCreated(root: View, popup: SettingsPopup) {
        root.findViewById<View>(
            R.id.pw_item_close_cardscreen
        ).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                val event = StringLookup.decode(byteArrayOf(), 0xB2)
                val bytes = byteArrayOf()
                // Undo the XOR chaining of the parameter bytes
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // As in the listener for popup dismissal, index 0 has no predecessor, so it is
                // unchained against a fixed seed rather than a previous byte.
                bytes[0] = (58 xor bytes[0].toInt()).toByte()
                AdLoader.load(event, String(bytes, Charsets.UTF_8));
                // The popup is dismissed before the dialog is built, so the confirmation is shown
                // on its own and not on top of the popup.
                popup.dismiss();
                AlertDialog.Builder(
                    holder.requireContext(),
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                )
                    .setTitle(
                        StringDecoder.ByteStrings2(
                            byteArrayOf(),
                            0x41
                        )
                    )
                    .setMessage(StringLookup.decode(byteArrayOf(), 0xE8))
                    .setNegativeButton(
                        StringDecoder.ByteStrings2(
                            byteArrayOf(),
                            0x44
                        ),
                        FinishActivityListener(holder)
                    )
                    .setPositiveButton(
                        StringDecoder.ByteStrings2(
                            byteArrayOf(),
                            0xE7
                        ),
                        NoOpClickListener
                    )
                    .create()
                    .show()
            }
        })
    }
}
