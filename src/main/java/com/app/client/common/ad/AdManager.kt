package com.app.client.common.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ads.overlay.presenter.AdPresenter
import app.state.entry.ContentType

/** The lottery pages' ad calls: a banner is shown in its container through the app's ad layer ([AdPresenter]). */
object AdManager {

    /** Shows the banner of [position] in [container] while [owner] lives; [listener] gets each state the ad goes through. */
    fun showBanner(
        position: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        listener: (ContentType) -> Unit = {}
    ) {
        AdPresenter.showAd(position, container, owner, resultConsumer = listener)
    }
}
