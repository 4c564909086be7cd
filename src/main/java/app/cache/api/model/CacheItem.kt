/*
 * Mutable holder for a cache entry's title, url and size.
 */
package app.cache.api.model

class CacheItem {
    var title: String? = null
    var url: String? = null
    var size = 0

    /**
     * Delegating to super keeps the identity hash.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
