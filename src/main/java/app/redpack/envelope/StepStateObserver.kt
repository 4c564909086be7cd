package app.redpack.envelope

import androidx.lifecycle.Observer

/** Tells the envelope check whether the scene's ad has loaded: the check waits for it before it reports 100%. */
class StepStateObserver(private val fragment: EnvelopeTestFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.viewModel11.adLoaded = value
    }
}
