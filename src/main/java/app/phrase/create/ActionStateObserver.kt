package app.phrase.create

import androidx.lifecycle.Observer
import ads.overlay.presenter.AdPresenter
import app.phrase.databinding.PhraseFragmentBinding

class ActionStateObserver<T>(
    private val fragment: PhraseNewFragment
) : Observer<T> {

    override fun onChanged(t: T?) {
        val state = t as Int?

        when (state) {
            1 -> {
                val view = fragment.findCurrentItemView()
                AdPresenter.showAd(
                    (fragment.viewModel() as PhraseFragmentBinding).ad,
                    view,
                    (fragment.viewModel() as PhraseFragmentBinding).counter.defaultIndex(),
                    5,
                    null
                )
            }
            2 -> AdPresenter.showAd(
                (fragment.viewModel() as PhraseFragmentBinding).ad,
                (fragment.viewModel() as PhraseFragmentBinding).adContainer,
                (fragment.viewModel() as PhraseFragmentBinding).counter.defaultIndex(),
                5,
                null
            )
        }
    }

}
