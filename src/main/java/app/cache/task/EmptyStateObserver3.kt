/*
 * Disables and dims the fragment's delete and cancel buttons while the observed list is empty, and
 * restores them once it has entries.
 */
package app.cache.task

import androidx.lifecycle.Observer

internal class EmptyStateObserver3<T>(
    val fragment: VideoCleanFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // Any emitted value that is not a list fails this cast.
        val state = t as List<Any?>
        if (state.isEmpty()) {
            fragment.binding.deleteButton.isClickable = false
            // Half alpha shows the disabled state, since isClickable alone does not change the
            // look.
            fragment.binding.deleteButton.alpha = 0.5f
            fragment.binding.cancelButton.isClickable = false
            fragment.binding.cancelButton.alpha = 0.5f
        } else {
            fragment.binding.deleteButton.isClickable = true
            fragment.binding.deleteButton.alpha = 1f
            fragment.binding.cancelButton.isClickable = true
            fragment.binding.cancelButton.alpha = 1f
        }

    }
}
