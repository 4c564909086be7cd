/*
 * Wires the close-news entry of an ItemPopup. The binder sets the entry's label, and a click logs
 * a message to the shared sink from SettingsHolder, dismisses the popup, and then opens a
 * confirmation dialog. That dialog's negative button passes control to DismissExitListener with
 * the same fragment, and its positive button only closes the dialog.
 */
package app.lock.battery

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.R
import app.forceshow.core.SettingsHolder
import app.lock.battery.popup.ItemPopup
import app.text.codec.StringDecoder

/**
 * 绑定弹窗中的“关闭新闻”条目，点击后关闭弹窗并弹出确认对话框
 *  * Binds the close-news item of the popup; a click dismisses the popup and shows a confirmation dialog
 */
class CloseNewsBinder
/**
 * 构造函数
 * Constructor
 *
 * @param fragment 外部Fragment引用 External Fragment reference
 */(@JvmField val fragment: BatteryChargeScreenFragment) : ItemPopup.ItemBinder {
    override fun bindView(holder: View, holder2: ItemPopup) {
        val inflate = holder.findViewById<View>(R.id.pw_item_close_news) as TextView
        inflate.text = StringDecoder.decode(byteArrayOf(), 185)
        inflate.setOnClickListener {
            val prefs = SettingsHolder.getPrefs()

            // 链式异或解码 Chained XOR decoding
            val bytes = byteArrayOf()
            // The loop runs from the last index down to 1, so each byte is XORed with its
            // predecessor before that predecessor is itself changed. Index 0 is then XORed with a
            // fixed constant.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (189.toByte().toInt() xor bytes[0].toInt()).toByte()
            prefs.log(String(bytes, Charsets.UTF_8))
            // The popup is closed before the dialog is built, so the two are never on screen
            // together.
            holder2.dismiss()

            // 确认对话框 Confirmation dialog
            AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 132))
                .setMessage(StringDecoder.decode(byteArrayOf(), 117)).apply {
                    setNegativeButton(
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 124),
                        DismissExitListener(fragment)
                    )
                     setPositiveButton(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 36)) { dialog, _ -> dialog.dismiss() }
                }.create().apply {
                    // getButton only returns the buttons once the dialog has been shown, so the
                    // colouring below has to come after show().
                    show()
                    // 按钮文字设为黑色 Button text in black
                    getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                    getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                }
        }
    }
}
