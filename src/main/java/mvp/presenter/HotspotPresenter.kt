package mvp.presenter

/** The hotspot page's presenter: it serves the page's view model until the model unbinds it as it is cleared. */
class HotspotPresenter {
    /** Whether a view model still holds this presenter (false once unbound). */
    var isBound = true
        private set

    fun onUnbind() {
        isBound = false
    }
}
