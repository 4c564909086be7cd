package ad.delay.sdk.popup.core.scenes.control

/** What a pop-up page does for its host: its action ([performAction], opening the pop-up's target) and its dismissal. */
interface Action {
    fun performAction()

    fun onDismiss()
}
