/*
 * Declares an interface for suspending load and save of cleanup item lists.
 */
package app.cache.store3

import app.cleanup.icon.model.CleanupItem

interface PageStore {
    suspend fun loadPages(): List<CleanupItem>

    suspend fun savePages(pages: List<CleanupItem>): Boolean

    fun getNextIndex(index: Int): Int
}
