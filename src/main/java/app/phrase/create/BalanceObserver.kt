package app.phrase.create

import androidx.lifecycle.Observer
import app.main.core.phrase.databinding.PhraseFragmentBinding

internal class BalanceObserver<T>(private val viewModelHolder: PhraseNewFragment) : Observer<T> {
    override fun onChanged(ouest : T) {
        val west = ouest as Float
        val f = (viewModelHolder.viewModelLazy as PhraseFragmentBinding).toolbar

        f.setWalletBalance(west)
    }
}
