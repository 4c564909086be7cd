/*
 * Callback that sets the holder's title to a fixed message and pauses the animation view.
 */
package app.ui.fragment.actions

import app.strings.StringDecoder
import app.ui.databinding.rows.AppContextHolder

class ShowErrorAction(private val holder: AppContextHolder) : () -> Unit {
    override fun invoke() {
        holder.titleView.text = StringDecoder.decode(byteArrayOf(), 37)

        val animationView = holder.animationView
        // An animation that is not playing is left untouched.
        if (animationView.isAnimating) {
            animationView.pauseAnimation()
        }
    }
}
