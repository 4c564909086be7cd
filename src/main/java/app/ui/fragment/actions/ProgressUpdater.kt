/*
 * Writes an integer progress value into the holder's status text as a percentage and resets the
 * hint text on every update.
 */
package app.ui.fragment.actions

import app.ui.databinding.rows.AppContextHolder
import app.util.text.codec.StringCodec

class ProgressUpdater(
    private val viewHolder: AppContextHolder
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // For example, 42 is shown as "42%"; the value is neither clamped nor checked against a
        // range.
        viewHolder.statusText.text = "$value" + "%"
        viewHolder.hintText.setText(StringCodec.decode(byteArrayOf(), 0))
    }
}
