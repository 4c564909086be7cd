/*
 * Handles the config repository's response for SplashAdFragment. It first flags the pending
 * timeout. On success it loads the ad into adContainer, with SplashAdStateConsumer receiving ad
 * events. On failure it sets result -3 and dismisses the fragment.
 */
package app.splash.ui.fragment

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.protect.text.codec.impl.StringDecoder
import app.mediation.loader.AdLoader
import app.media.model2.Response2
import app.splash.ui.databinding.SplashAdBinding

class SplashAdObserver<T>(val fragment: SplashAdFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast throws if the value is null or is not a Response2.
        var response: Response2<*> = value as Response2<*>

        // Marks the pending timeout as handled
        val timeoutState = this.fragment.timeoutState
        if (timeoutState != null) {
            // compareAndSet only flips false to true, so repeated responses leave the flag set and
            // change nothing.
            timeoutState.flag.compareAndSet(false, true)
        }

        if (response.isSuccess) {
            val adFragment: SplashAdFragment = this.fragment
            val s = StringDecoder.decode(byteArrayOf(), 11)
            val instance = AdLoader.getInstance()
            val container: FrameLayout = (adFragment.requireBinding() as SplashAdBinding).adContainer
            val viewLifecycleOwner = adFragment.getViewLifecycleOwner()
            instance.loadIntoView(s, container, viewLifecycleOwner, SplashAdStateConsumer<data.model.TaggedValue<app.state.entry.Task>>(adFragment))
            return
        }

        this.fragment.viewModel.setResult(-3)
        this.fragment.dismissAd()
    }

}
