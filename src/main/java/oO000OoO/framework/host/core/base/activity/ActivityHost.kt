package oO000OoO.framework.host.core.base.activity

/** The module page host under this package's name; its page builds its view in [setupPhraseView] once created. */
abstract class ActivityHost : app.ui.host.ActivityHost() {

    override fun onCreate() {
        super.onCreate()
        setupPhraseView()
    }

    /** Builds the page's view (its content fragment). */
    open fun setupPhraseView() {}
}
