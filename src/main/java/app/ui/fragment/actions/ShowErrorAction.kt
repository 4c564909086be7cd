package app.ui.fragment.actions

import app.strings.StringDecoder
import app.ui.databinding.rows.AppContextHolder
import app.ui.volume.oOoo0ooO
import app.ui.volume.ooOoOoO0

class ShowErrorAction(private val holder: AppContextHolder) : () -> Unit {
    override fun invoke() {
        holder.titleView.text = StringDecoder.decode(byteArrayOf(), 37)

        val animationView = holder.animationView
        if (animationView.oOoo0ooO()) {
            animationView.ooOoOoO0()
        }
    }
}
