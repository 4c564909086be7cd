package app.dialog

import androidx.fragment.app.FragmentManager
import ads.overlay.presenter.AdPresenter
import app.state.entry.ContentType

/** The prompt that the phrase page shows every fourth round: the ad of [unitId] in the ad dialog, its result handed to [callback]. */
object PromptDialog {
    fun showPrompt(unitId: String, fragmentManager: FragmentManager, callback: (ContentType) -> Unit) {
        AdPresenter.requestAd(unitId, fragmentManager, callback)
    }
}
