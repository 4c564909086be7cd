/*
 * Gives a fragment its hosting activity's default ViewModel factory.
 */
package app.cleanup.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached, so call
        // invoke only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
