/*
 * Implements every PanelCallback method with an empty body, so subclasses override only the events
 * they need.
 */
package ads.overlay.presenter

open class CallbackHolder: PanelCallback {
    override fun onReset() {}

    override fun onRetry() {}

    override fun onFinish() {}

    override fun onClick() {}

    override fun onClose() {}

    override fun onError(tag: String) {}

    override fun onStart() {}

    companion object
}
