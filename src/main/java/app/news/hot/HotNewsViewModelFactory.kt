/*
 * Builds HotNewsViewModel with a new NewsConfigHolder for ViewModelProvider. Any other requested
 * class causes an IllegalArgumentException.
 */
package app.news.hot

import androidx.lifecycle.ViewModelProvider
import news.config.cache.NewsConfigHolder
import app.util.text.codec.bytes.StringDecoder

class HotNewsViewModelFactory : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            return HotNewsViewModel(NewsConfigHolder()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 94))
    }
}
