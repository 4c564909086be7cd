package app.phrase.create

import androidx.fragment.app.FragmentActivity
import app.routing.model.LabeledValue
import app.routing.model.NamedFlag
import app.routing.model.ObjectPair
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps [round] (its chances just reset by the page) and shows it again. */
class ResetRoundTask(
    private val viewModel: PhraseViewModel,
    private val round: ObjectPair,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getStore().repository.recordRound(round.round)
        viewModel.balanceLiveData.value = round
    }
}

/** Checks the answer [phrase] put in [slot] (PhraseSelectAction). */
class SubmitPhraseTask(
    private val viewModel: PhraseViewModel,
    private val slot: LabeledValue,
    private val phrase: NamedFlag,
    private val activity: FragmentActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectPhrase(slot, phrase, activity)
    }
}

/** After a new round is shown: the hint over the right choice (PhraseHighlightAction). */
class PhraseUpdateCoroutine(
    private val fragment: PhraseNewFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        highlightPhrase(fragment)
    }
}
