package slider

import app.phrase.data.ui.dialog.PickMode

/** Told the progress gained, the phrases left in the round and the picker's mode after an answer (PhraseSelectAction calls it). */
interface ValueListener {
    fun onValueChanged(previousPosition: Float, current: Int, next: PickMode)
}
