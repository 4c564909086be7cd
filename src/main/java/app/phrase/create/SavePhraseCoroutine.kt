package app.phrase.create

import app.phrase.data.fetch.PhraseData
import kotlinx.coroutines.CoroutineScope

class SavePhraseCoroutine(
    private val viewModel: PhraseViewModel,
    private val phrase: PhraseData
) : Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {
        viewModel.stateStore().observe().value = phrase.fragment
        viewModel.phrase.savePhrase(phrase)
    }
}
