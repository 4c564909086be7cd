package app.scenes.fragment2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guard.text.cipher.impl.StringCipher

/**
 * Builds ScanViewModel for a ViewModelProvider. Any requested class that ScanViewModel cannot be
 * assigned to gets an IllegalArgumentException.
 */
class VisibilityViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ScanViewModel::class.java)) {
            throw IllegalArgumentException(StringCipher.decode(byteArrayOf(), 183))
        }
        // The isAssignableFrom check above lets this cast hold.
        @Suppress("UNCHECKED_CAST")
        return ScanViewModel() as T
    }
}
