/*
 * Declares seven event callbacks, chosen by EventDispatcher from the event ordinal.
 */
package ads.overlay.presenter

interface PanelCallback {
    fun onReset()


    fun onRetry()


    fun onFinish()


    fun onClick()


    fun onClose()


    fun onError(tag: String)


    fun onStart()
}
