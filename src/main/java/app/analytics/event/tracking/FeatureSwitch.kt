package app.analytics.event.tracking

import app.bootstrap2.PrefsFactory

/** The switch the award dialog reads before adding its extra button text: the app's debug flag. */
object FeatureSwitch {
    fun isEnabled(): Boolean = PrefsFactory.isFlagEnabled()
}
