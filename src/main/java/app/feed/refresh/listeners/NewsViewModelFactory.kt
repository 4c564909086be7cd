/*
 * Creates FeedLoader view models, each with a new Bootstrap, for ViewModelProvider and rejects any
 * other requested class.
 */
package app.feed.refresh.listeners

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.cache.Bootstrap

class NewsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also accepts a supertype of FeedLoader, so the unchecked cast below holds in every
        // accepted case.
        if (modelClass.isAssignableFrom(FeedLoader::class.java)) {
            return FeedLoader(Bootstrap()) as T
        } else {
            throw IllegalArgumentException(("R3\u001b[:u\u0011\nbs\u00015-s-^ihynN\\{\u007fp0%\u007f\tx`z=" + " \u0013fwh^,eut>\trysOjy8"))
        }
    }

}
