package app.lock.battery

import android.widget.ImageView
import android.widget.PopupWindow
import app.forceshow.core.SettingsHolder

/**
 * 弹窗关闭时的平滑应对
 *
 * Smoothly handle when the popup window is closed
 */
class DismissEnabler(@JvmField val imageView: ImageView) : PopupWindow.OnDismissListener {


    override fun onDismiss() {
        val prefs = SettingsHolder.getPrefs()

        // 链式异或解码 Chained XOR decoding
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (94.toByte().toInt() xor bytes[0].toInt()).toByte()
        prefs.info(String(bytes, Charsets.UTF_8))

        // 稍后重新启用按钮 Re-enable the view shortly after
        imageView.postDelayed({ imageView.isEnabled = true }, 200)

    }
}
