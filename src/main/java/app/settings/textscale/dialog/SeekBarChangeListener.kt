/*
 * Keeps the text-scale dialog's three option views in step with its seek bar and applies the
 * chosen scale on each progress change. Each change clears every selection, selects the view for
 * progress 0, 1 or 2, and dispatches an event only when the user moved the bar.
 */
package app.settings.textscale.dialog

import android.widget.SeekBar
import app.bootstrap2.EventDispatcher
import app.strings.codec.lookup.StringLookup
import core.strings.codec.decoder.StringDecoder

internal class SeekBarChangeListener(private val fragment: TextScaleDialogFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Clearing all three first leaves exactly one selected for progress 0 to 2, and none for
        // any other value.
        fragment.binding.smallOption.isSelected = false
        fragment.binding.mediumOption.isSelected = false
        fragment.binding.largeOption.isSelected = false
        when (progress) {
            0 -> {
                fragment.binding.smallOption.isSelected = true
                if (fromUser) {
                    EventDispatcher.onEvent(event = StringLookup.decode(byteArrayOf(), 5))
                }
            }

            1 -> {
                fragment.binding.mediumOption.isSelected = true
                if (fromUser) {
                    EventDispatcher.onEvent(event = StringDecoder.decode(byteArrayOf(), 117))
                }
            }

            2 -> {
                fragment.binding.largeOption.isSelected = true
                if (fromUser) {
                    EventDispatcher.onEvent(event = StringDecoder.decode(byteArrayOf(), 121))
                }
            }
        }
        // This also runs for changes made in code, not only for user drags, so the scale follows
        // every progress change.
        TextScaleDialogFragment.Companion.applyTextScale(fragment, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
