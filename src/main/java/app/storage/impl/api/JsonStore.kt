/*
 * Saves one ItemBatch, reporting success, and loads it back or null.
 */
package app.storage.impl.api

import app.cache.model.ItemBatch

interface JsonStore {
    fun save(batch: ItemBatch): Boolean
    fun load(): ItemBatch?
}
