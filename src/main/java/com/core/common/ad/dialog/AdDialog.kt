package com.core.common.ad.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Dialog that shows the interstitial ad of one placement and reports its [AdStatus]. No ad SDK is in this
 * build, so a placement never fills: showing the dialog reports [AdStatus.ERROR] and closes it.
 */
class AdDialog : DialogFragment() {

    var placement: String = ""
        private set
    private var adStatus: (AdStatus) -> Unit = {}

    override fun show(manager: FragmentManager, tag: String?) {
        // No fill: the caller hears of the failure at once and nothing is shown.
        adStatus(AdStatus.ERROR)
    }

    companion object {
        @JvmStatic
        fun load(placement: String, adStatus: (AdStatus) -> Unit): AdDialog =
            AdDialog().also {
                it.placement = placement
                it.adStatus = adStatus
            }
    }
}
