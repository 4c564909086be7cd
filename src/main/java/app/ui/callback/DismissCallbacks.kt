/*
 * Forwards popup show and dismiss to separate nullable consumers, each receiving true; when a
 * consumer is absent, that event does nothing.
 */
package app.ui.callback

import app.media.model2.ValueConsumer
import app.ui.listener.PopupLifecycleListener

class DismissCallbacks(
    val showCallback: ValueConsumer<Boolean>?,
    val dismissCallback: ValueConsumer<Boolean>?
) : PopupLifecycleListener {

    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
