package app.hotspot.ui

import app.hotspot.anim.AnimController
import app.hotspot.guide.GuideDialog
import app.ui.base3.BaseViewModel

/** The news page's model: its guide view pulses until the guide has been shown once. */
class NewsScaleViewModel : BaseViewModel() {
    val animController = AnimController()

    fun isAnimEnabled(): Boolean = !GuideDialog.shown
}
