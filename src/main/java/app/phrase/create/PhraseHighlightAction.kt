package app.phrase.create

import kotlinx.coroutines.delay

internal suspend fun highlightPhrase(fragment: PhraseNewFragment) {
    delay(5000)
    fragment.detachPhraseView()
    fragment.findCurrentItemView()?.let { v ->
        val anim = fragment.getPhraseStateLazy().value
        val my = fragment.getBinding().layout
        val overlay = anim.showOverlay(my, v)
        fragment.phraseView = overlay
        fragment.getViewModel().findItem()?.let { item ->
            item.setEnabled(true)
            fragment.adapter?.notifyItemChanged(item.level)
        }
    }
}
