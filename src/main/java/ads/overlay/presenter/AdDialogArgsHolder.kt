package ads.overlay.presenter

/** The ad dialog's result receiver: the [EventDispatcher] that hands each result to the presenter's callback. */
typealias AdDialogArgsHolder = EventDispatcher<Any>
