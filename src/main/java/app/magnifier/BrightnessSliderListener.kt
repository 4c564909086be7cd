/*
 * Applies a selected slider position as the activity window's brightness and stores it on the
 * fragment first. Before that, a system setting is read and compared with the automatic brightness
 * mode; if it matches, the mode is written back as manual.
 */
package app.magnifier

import android.provider.Settings
import app.gallery.callback.PositionListener
import lib.text.ByteStrings2

class BrightnessSliderListener(
    val fragment: MagnifierFragment
) : PositionListener {

    override fun onPositionSelected(position: Int) {

        fragment.screenBrightness = position
        val activity = fragment.requireActivity()
        val level = fragment.screenBrightness
        var automatic = false
        try {
            automatic = Settings.System.getInt(
                activity.contentResolver,
                ByteStrings2.decode(byteArrayOf(), 90)) ==
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        if (automatic) {
            Settings.System.putInt(activity.contentResolver,
                ByteStrings2.decode(byteArrayOf(), 47),
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        }
        val window = activity.window
        val layoutP = window.attributes
        var brightness = 1.0f
        // Clamps the level to 1..255, so 300 becomes 255 and 0 or -5 becomes 1.
        if (level > 255) {
            brightness = 255.0f
        } else if (level < 1) brightness = 1.0f
        else brightness = level.toFloat()

        // scale the 1..255 level to the 0..1 range of the window attribute
        layoutP.screenBrightness = brightness * 0.003921569f
        // The attributes are assigned back to the window, which applies the change; for example,
        // level 128 gives about 0.502.
        activity.window.attributes = layoutP
    }
}
