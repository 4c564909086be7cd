package app.mirorio.home

import androidx.lifecycle.MutableLiveData
import animation.state.setValueOrPost
import app.base.ui.BaseViewModel
import app.common.dialog.ScratchCard
import app.handlers.model.ScratchRecord
import app.wallet.ui.dialPrizePool
import com.app.client.common.base.ToastEvent
import com.base.common.util.WeightedRandom
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The scratch page's state: the scratches left today ([negativeCount], kept in [scratchByPass]) and done
 * ([positiveCount]), whether a card is being scratched, the marquee's messages and the remaining-count text, and the
 * events that make the page show a toast, the big card or a reward dialog. [requestUserWallet] turns a scratched
 * card into its reward: the card's weight says which dialog shows it, and the amount is drawn from the card's range.
 */
class MirorioViewModel : BaseViewModel() {

    /** The day's record of scratches (a new record, or one of a past day reset, starts with [ScratchRecord.DAILY_SCRATCHES]). */
    val scratchByPass = ScratchRecord()

    var negativeCount: Int = scratchByPass.scratchRequest

    var positiveCount: Int = 0

    val scratching = MutableLiveData<Boolean>()
    val toastEvent = MutableLiveData<ToastEvent>()
    val bigCardEvent = MutableLiveData<ScratchCard>()
    val ticketDialogEvent = MutableLiveData<Float>()
    val goldRewardEvent = MutableLiveData<Float>()
    val coinRewardEvent = MutableLiveData<Float>()
    val marqueeMessages = MutableLiveData<ArrayList<String>>()
    val remainingText = MutableLiveData<String>()

    private val repository = Repository()

    fun getRepository(): Repository = repository

    fun addDisposable(disposable: Disposable) = observe(disposable)

    /**
     * Hands out the card's reward by the prize kind its weight is (a reading: LotteryType's pairing, as the lottery
     * wheel draws them): gold as gold, the red packet as a ticket, and the one left, the gift bag, as coins.
     */
    fun requestUserWallet(card: ScratchCard) {
        val amount = card.value.random().toFloat()
        // Looked up by weight, GOLD if none, as LotteryView.pickLotteryType does (a reading).
        when (LotteryType.entries.firstOrNull { it.weight == card.weight } ?: LotteryType.GOLD) {
            LotteryType.GOLD -> goldRewardEvent.setValueOrPost(amount)
            LotteryType.RED_PACKET -> ticketDialogEvent.setValueOrPost(amount)
            LotteryType.GIFT_BAG -> coinRewardEvent.setValueOrPost(amount) // coins for the gift bag: a reading
        }
        scratching.setValueOrPost(false)
    }

    /** The cards a scratch can reveal, drawn by weight (a reading: the lottery dial's prizes, nothing of the page's gives them). */
    class Repository {
        val cardPickerLazy: Lazy<WeightedRandom<ScratchCard>> = lazy { dialPrizePool() }
    }
}
