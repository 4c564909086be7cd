package app.scenes.fragment2

import android.view.View
import androidx.lifecycle.Observer
import app.guard.flags.check.ByteDecoder

/**
 * Shows or hides parts of the ScenesFragment label holder when a LiveData value changes. The
 * value, cast to a nullable Boolean, goes through ByteDecoder.decode, and its result picks the
 * branch.
 */
class VisibilityObserver(
    val host: ScenesFragment
) :
    Observer<Any> {

    override fun onChanged(data: Any) {
        if (ByteDecoder.decode(byteArrayOf(), 52, data as Boolean?)) {
            val holder = ScenesFragment.bindingOf(host).labelHolder
            val label = holder.label
            label.visibility = View.VISIBLE
        } else {
            val holder = ScenesFragment.bindingOf(host).labelHolder
            val label = holder.label
            // The container is hidden only while the label is visible. INVISIBLE keeps its layout
            // space.
            if (label.visibility == View.VISIBLE) {
                val holder = ScenesFragment.bindingOf(host).labelHolder
                val target = holder.container
                target.visibility = View.INVISIBLE
            }
        }

    }
}
