/*
 * Returns the host activity's ViewModelStore on each call, sharing view models activity-wide;
 * requireActivity throws when detached.
 */
package app.cleanup.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
