/*
 * Checks a guess against a phrase through the store's DAO. An accepted guess updates the round and
 * total counters, saves them to statistics and shows the result dialog with progress and the
 * number of phrases left. A rejected guess only shows a toast.
 */
package app.phrase.create

import androidx.fragment.app.FragmentActivity
import app.bootstrap2.EventDispatcher
import app.feedback.dialog.PickMode
import app.feedback.ui.scoring.Evaluator
import app.routing.model.LabeledValue
import app.routing.model.NamedFlag
import core.text.codec.runtime.StringDecoder

internal suspend fun PhraseViewModel.selectPhrase(
    phraseStat: LabeledValue,
    guessStat: NamedFlag,
    parent: FragmentActivity
) {
    val access = this.getStore()
    val phraseModel = access.getDao()
    val isCorrect = phraseModel.checkAnswer(phraseStat.title, guessStat.label)
    if (isCorrect) {
        // An exact title-to-label match counts as a full hit. Any other answer that checkAnswer
        // accepts only advances the answered count.
        val overtime = phraseStat.title == guessStat.label
        this.balanceLiveData.value?.let { pair ->
            pair.round.orangeModel++
            if (overtime) {
                pair.round.manualSubtractedPrice++
                pair.round.streak++
            }
            pair.totals.madnessStat++
            if (overtime) {
                pair.totals.positive++
            }
            val access = this.getStore()
            access.getStatistics().recordRound(pair.round)
            val access2 = this.getStore()
            access2.getStatistics().recordCounter(pair.totals)
            // The pair was changed in place, so it is saved first and then set again, which tells
            // observers about the new counts.
            this.balanceLiveData.setValue(pair)
        }
        if (!overtime) {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 171))
        }
        val dialog = this.stateStore.value
        val mode = balanceLiveData.value
        // Phrases still left in the current round
        val divisor = if (mode != null) {
            val answered = mode.round.orangeModel
            val total = mode.round.capacity
            val remaining = total - answered
            remaining
        } else {
            0
        }
        dialog.createWeights()
        var progress = 0.0F
        // Progress is nonzero only for an exact match while phrases remain. For example, capacity
        // 10 with 4 answered gives divisor 6. A null balance gives divisor 0.
        if ((overtime)) {
            if (divisor > 0) {
                val evaluator = Evaluator.create()
                progress = evaluator.computeDelta()
            }
        }
        // An accepted but inexact answer still shows the dialog in WRONG mode.
        val pickMode = if (overtime) PickMode.CORRECT else PickMode.WRONG
        dialog.mode = pickMode
        val listener = dialog.fragment
        if (listener != null) {
            val currentMode = dialog.mode
            listener.onValueChanged(progress, divisor, currentMode)
        }
        dialog.show(progress, parent)
    } else {
        showToast(StringDecoder.decode(byteArrayOf(), 164))
    }
    // Cleared on both the accepted and the rejected path.
    busy = false
}
