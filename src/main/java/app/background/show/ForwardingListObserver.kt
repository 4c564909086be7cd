/*
 * Passes each observed image list to the tab fragment's state holder through oOOOO0oo.
 */
package app.background.show

import androidx.lifecycle.Observer
import app.gallery.model.Image

internal class ForwardingListObserver<T>(
    private val presenter: BackgroundTabFragment
) : Observer<T> {

    override fun onChanged(it: T) {
        val images = it as MutableList<Image>
        presenter.stateHolder.oOOOO0oo(images)
    }
}
