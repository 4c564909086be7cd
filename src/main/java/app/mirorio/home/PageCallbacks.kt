package app.mirorio.home

import app.animation.ToastHelper
import app.common.dialog.ScratchCard
import app.mirorio.databinding.GameScratchFragmentMirorioBinding
import app.state.entry.ContentType
import com.eandroiddt.app.R
import result.model.RequestResult

/** The big card's popup closed: the card's reward is handed out. */
class BigCardPopupCallback(private val fragment: MirorioHomeFragment, private val card: ScratchCard) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.settingsViewModel.requestUserWallet(card)
    }
}

/**
 * The scratch button's ad request answered: once the ad is closed the card is scratched (the scratch animation
 * plays; its end counts the scratch), and when there is no ad (failed) the page says the award could not be had.
 */
class RequestResultHandler(private val fragment: MirorioHomeFragment) : (RequestResult) -> Unit {
    override fun invoke(result: RequestResult) {
        when (result.type) {
            ContentType.CLOSE -> (fragment.getBinding() as GameScratchFragmentMirorioBinding).content.scratchAnimation.playAnimation()
            ContentType.FAILED -> ToastHelper.showToast(fragment.getString(R.string.get_award_err))
            else -> {}
        }
    }
}
