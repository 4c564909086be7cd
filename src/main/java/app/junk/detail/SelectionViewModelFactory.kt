package app.junk.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import shared.util.text.codec.StringDecoder

/**
 * Builds SelectionViewModel for a ViewModelProvider. Any requested class that SelectionViewModel
 * cannot be assigned to gets an IllegalArgumentException.
 */
class SelectionViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(SelectionViewModel::class.java)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 222))
        }
        // The isAssignableFrom check above lets this cast hold.
        @Suppress("UNCHECKED_CAST")
        return SelectionViewModel() as T
    }
}
