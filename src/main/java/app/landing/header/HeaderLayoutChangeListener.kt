/*
 * Acts as a one-shot layout listener. After the view it is attached to lays out, it re-places the
 * fragment's header: it removes the old headerView and stores the view returned by showAt.
 */
package app.landing.header

import android.view.View
import com.base.app.core.di.holder.AppComponents

class HeaderLayoutChangeListener(val fragment: ReportHeaderFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Detaching first keeps this from running again on the layouts that showAt may cause.
        view.removeOnLayoutChangeListener(this)

        fragment.headerHelper().removeFromParent(fragment.headerView)
        // The offset is -30 scaled by the returned density, plus 0.5, then truncated toward zero;
        // at density 2.0 that is -59.5, giving -59.
        fragment.headerView = fragment.headerHelper().showAt(
                fragment.headerBinding().containerLayout,
                fragment.headerBinding().contentLayout,
                20,
                (oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(), 247,
                        AppComponents.baseAppComponent.context().resources).density * -30.0F + 0.5F).toInt(),
                100F
        )
    }
}
