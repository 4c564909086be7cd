/*
 * Creates NetworkTestViewModel for ViewModelProvider when the requested class is assignable from
 * it, and throws IllegalArgumentException for any other class.
 */
package app.networktest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.codec.cipher.TextDecoder

/**
 * ViewModel工厂类，用于创建NetworkTestViewModel
 */
class NetworkTestViewModelFactory() : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            // The unchecked cast holds because the check above confirmed assignability.
            return NetworkTestViewModel() as T
        }
        throw IllegalArgumentException(TextDecoder.decode(byteArrayOf(), 34))
    }
}
