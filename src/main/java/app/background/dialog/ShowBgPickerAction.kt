/*
 * Click handler for the background editor that sends an analytics event and then opens
 * ChangeBackgroundGalleryFragment on the activity's supportFragmentManager.
 */
package app.background.dialog

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.changebg.gallery.ui.ChangeBackgroundGalleryFragment
import app.guard.text.codec.util.StringDecoder
import app.bootstrap2.EventDispatcher
import kotlin.jvm.internal.Lambda
import support.text.codec.util.Checks

class ShowBgPickerAction(
    private val activity: BackgroundEditActivity
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        EventDispatcher.onEvent(Checks.decode(byteArrayOf(), 208))
        // A new fragment instance is built on every click; the second argument to show is its
        // fragment tag.
        ChangeBackgroundGalleryFragment.newInstance(StringDecoder.decode(byteArrayOf(), 238)).show(
            activity.supportFragmentManager,
            Checks.decode(byteArrayOf(), 171)
        )
    }

}
