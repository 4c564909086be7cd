package app.phrase.create

import androidx.lifecycle.Observer
import app.animation.IconFlyAnimator
import app.phrase.databinding.PhraseFragmentBinding

class ActionStateObserver<T>(
    private val fragment: PhraseNewFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val state = t as Int?

        when (state) {
            1 -> {
                val view = fragment.findCurrentItemView()
                IconFlyAnimator.flyIcons(
                    (fragment.viewModel() as PhraseFragmentBinding).ad,
                    view,
                    (fragment.viewModel() as PhraseFragmentBinding).counter.getViewModel(),
                    5,
                    null
                )
            }
            2 -> IconFlyAnimator.flyIcons(
                (fragment.viewModel() as PhraseFragmentBinding).ad,
                (fragment.viewModel() as PhraseFragmentBinding).adContainer,
                (fragment.viewModel() as PhraseFragmentBinding).counter.getViewModel(),
                5,
                null
            )
        }
    }

}
