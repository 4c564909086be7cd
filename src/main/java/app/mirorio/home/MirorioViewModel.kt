package app.mirorio.home

import androidx.lifecycle.MutableLiveData
import animation.state.oO000oOO
import app.base.ui.BaseViewModel
import app.common.dialog.ScratchCard
import app.handlers.model.ScratchRecord
import com.app.client.common.base.ToastEvent
import com.base.common.util.WeightedRandom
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

    /** Hands out the card's reward: small cards as coins, large ones as gold, medium ones as a red-packet ticket. */
    fun requestUserWallet(card: ScratchCard) {
        val amount = card.value.random().toFloat()
        when (card.weight) {
            Repository.SMALL_WEIGHT -> coinRewardEvent.oO000oOO(amount)
            Repository.LARGE_WEIGHT -> goldRewardEvent.oO000oOO(amount)
            else -> ticketDialogEvent.oO000oOO(amount)
        }
        scratching.oO000oOO(false)
    }

    /** The cards a scratch can reveal, drawn by weight (the lottery dial's prize table: small, medium, large). */
    class Repository {
        val cardPickerLazy: Lazy<WeightedRandom<ScratchCard>> = lazy {
            WeightedRandom<ScratchCard>().apply {
                add(ScratchCard(IntRange(20, 50)), SMALL_WEIGHT)
                add(ScratchCard(IntRange(60, 70)), MEDIUM_WEIGHT)
                add(ScratchCard(IntRange(150, 200)), LARGE_WEIGHT)
            }
        }

        companion object {
            const val SMALL_WEIGHT = 60
            const val MEDIUM_WEIGHT = 15
            const val LARGE_WEIGHT = 25
        }
    }
}
