/*
 * Base fragment that passes its view model's UI events to an EventObserver for the fragment's
 * whole life, and calls onFirstResume once per fragment instance.
 */
package app.base.ui

import android.content.Context
import android.os.Bundle
import app.animation.ToastHelper
import app.core.fragment.FragmentHost
import androidx.appcompat.app.AppCompatActivity

abstract class BaseFragment : FragmentHost() {

    var hasLoaded = false

    open fun showMessage(message: String) {
        ToastHelper.showToast(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast when attached to a host of another type.
        context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment, not its view, is the owner, so one observer lasts across view recreation;
        // getViewModel must already return a model at this point.
        getViewModel().events.observe(this, EventObserver(this))
    }

    override fun onResume() {
        super.onResume()

        // hasLoaded is not saved in state, so a recreated fragment runs onFirstResume again.
        if (!hasLoaded) {
            hasLoaded = true
            onFirstResume()
        }
    }

    open fun onFirstResume() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    abstract fun getViewModel(): BaseViewModel

    override fun onViewDestroyed() {}
}
