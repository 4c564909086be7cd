/*
 * Builds NewsMultiViewModel instances for ViewModelProvider, each with a new Bootstrap, and throws
 * IllegalArgumentException for any other requested class.
 */
package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.cache.Bootstrap
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class NewsMultiViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of NewsMultiViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(Bootstrap()) as T
        }
        throw IllegalArgumentException(
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 169)
        )
    }

}
