/*
 * Enables or disables both action buttons of a CacheTaskFragment, depending on whether the
 * observed list is empty. While the list is empty, both buttons are dimmed to half opacity.
 */
package app.cache.task

import app.strings.views.alpha.ByteDecoder
import lib.observe.Observer

class EmptyStateObserver<T>(private val fragment: CacheTaskFragment) : Observer {

    override fun onChanged(t: Any?) {
        // The observed value must be a List; any other type makes this cast throw.
        val isEmpty = (t as List<*>).isEmpty()
        if (isEmpty) {
            // On an empty list, both buttons stop taking clicks and drop to 0.5 alpha. The primary
            // button goes through ByteDecoder.applyAlpha and the secondary through setAlpha.
            fragment.binding.primaryButton.isClickable = false
            ByteDecoder.applyAlpha(byteArrayOf(), 173, fragment.binding.primaryButton, 0.5f)
            fragment.binding.secondaryButton.isClickable = false
            fragment.binding.secondaryButton.setAlpha(0.5f)
        } else {
            // On a non-empty list, clicks and full alpha are restored on both buttons.
            fragment.binding.primaryButton.isClickable = true
            ByteDecoder.applyAlpha(byteArrayOf(), 249, fragment.binding.primaryButton, 1f)
            fragment.binding.secondaryButton.isClickable = true
            ByteDecoder.applyAlpha(byteArrayOf(), 138, fragment.binding.secondaryButton, 1f)
        }
    }
}
