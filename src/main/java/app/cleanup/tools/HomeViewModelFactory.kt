/*
 * Builds the view model for the home tools tab, always a ToolsViewModel given a new IconProvider.
 */
package app.cleanup.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.icon.IconProvider
import lib.text.TextDecoder

class HomeViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check fails, throwing IllegalArgumentException, unless the requested class is
        // ToolsViewModel or one of its supertypes.
        require(modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            TextDecoder.decode(byteArrayOf(), 100)
        }
        // The unchecked cast holds because of the check above.
        return ToolsViewModel(IconProvider()) as T
    }
}
