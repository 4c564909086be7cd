/*
 * After a five-second pause, swaps the fragment's phrase overlay for one anchored to the current
 * item view, when one is found, and re-enables the view model's item.
 */
package app.phrase.create

import kotlinx.coroutines.delay

internal suspend fun highlightPhrase(fragment: PhraseNewFragment) {
    delay(5000)
    fragment.detachPhraseView()
    fragment.findCurrentItemView()?.let { v ->
        val anim = fragment.phraseStateLazy
        val my = fragment.animView().layout
        val overlay = anim.showOverlay(my, v, 0, 0)
        fragment.phraseView = overlay
        fragment.viewModel.findItem()?.let { item ->
            item.setEnabled(true)
            // The item's level serves as the adapter position to refresh.
            fragment.adapter?.notifyItemChanged(item.level)
        }
    }
}
