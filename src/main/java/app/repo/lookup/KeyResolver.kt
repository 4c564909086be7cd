/*
 * Declares a lookup that turns a string key into one ItemSummary, or null.
 */
package app.repo.lookup

import app.repo.model.ItemSummary

interface KeyResolver {

    fun resolve(key: String): ItemSummary?
}
