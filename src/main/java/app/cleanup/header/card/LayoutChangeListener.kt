/*
 * Detaches itself after the first layout change it sees and re-places the owner's ad view. The
 * loader removes the current ad view from its parent, then shows a new one anchored to the header
 * container and title view, and that new view is stored back on the owner.
 */
package app.cleanup.header.card

import android.view.View
import app.core.di.baseAppComponent

internal class LayoutChangeListener(
    @JvmField val owner: CleanupHeaderCard,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, l: Int, t: Int, r: Int, b: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // Unregistering first makes later layout passes leave the ad alone.
        v.removeOnLayoutChangeListener(this)
        val loader = owner.obtainAdLoader()
        loader.removeFromParent(owner.adView)
        // Offsets are given in dp and rounded to pixels
        owner.adView = loader.showAt(
            owner.getBinding().headerContainer,
            owner.getBinding().titleView,
            (oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(), 247,
                baseAppComponent.context().resources).density * -50.0f + 0.5f).toInt(),
            0,
            (oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(), 247,
                baseAppComponent.context().resources).density * 40.0f + 0.5f).toInt()
        )
    }
}
