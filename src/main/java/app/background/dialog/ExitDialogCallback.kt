/*
 * Handles the change-background dialog's button id: any button but the positive one opens the
 * gallery fragment on the observer's host activity.
 */
package app.background.dialog

import android.content.DialogInterface
import app.changebg.gallery.ui.ChangeBackgroundGalleryFragment
import kotlin.jvm.internal.Lambda

class ExitDialogCallback(val observer: ExitEventObserver<*>) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        // The positive button does nothing; negative, neutral and every other id reach the
        // gallery.
        if (p1 != DialogInterface.BUTTON_POSITIVE) {
            val results = ChangeBackgroundGalleryFragment.newInstance(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 233))
                .show(observer.host.supportFragmentManager, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 56))
        }
    }
}
