package app.lock.battery

import android.view.View
import android.widget.ImageView
import app.forceshow.core.SettingsHolder
import app.lock.battery.feature.lockscreen.charging.screen.presenter.BatteryPresenter

internal class ActionClickListener(@JvmField val presenter: BatteryPresenter, @JvmField val imageView: ImageView) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (!presenter.isCharging()) {
            val prefs = SettingsHolder.getPrefs
            // Each byte was XOR-chained with the previous one; the first one with a fixed key.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0x2F).toByte()
            prefs.log(String(bytes, Charsets.UTF_8))
            presenter.showDialog(imageView, 2, 0)
            imageView.isEnabled = false
        } else {
            val prefs = SettingsHolder.getPrefs
            // Each byte was XOR-chained with the previous one; the first one with a fixed key.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0xFA).toByte()
            prefs.log(String(bytes, Charsets.UTF_8))

            presenter.dismissDialog()
        }
    }
}
