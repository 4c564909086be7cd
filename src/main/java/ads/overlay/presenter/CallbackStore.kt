package ads.overlay.presenter

/** The state of the last ad task whose event reached a dispatcher. */
object CallbackStore {
    @JvmField
    var current: Int = 0
}
