/*
 * Called with a tick index, it shows how many ticks remain; on the final tick it enables and
 * clears the text and shows the tip.
 */
package app.award.dialog

import android.view.View

class RemainingCountFunction(
    private val owner: AwardDialogFragment,
    private val count: Long,
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        with (owner.binding) {
            // With count 5, tick 0 shows 4 and tick 4 shows 0, which is then replaced by empty
            // text.
            countdownText.text = "${count - p1 - 1}"
            if (p1 == count - 1) {
                countdownText.isEnabled = true
                countdownText.text = ""
                tipView.visibility = View.VISIBLE
            }
        }
    }
}
