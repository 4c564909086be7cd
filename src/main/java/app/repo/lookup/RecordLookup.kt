/*
 * Declares three queries that return ItemRecord lists: by names, by ids, or every record.
 */
package app.repo.lookup

import app.repo.model.ItemRecord

interface RecordLookup {

    fun findByNames(names: List<String>): List<ItemRecord>

    fun findAll(): List<ItemRecord>

    fun findByIds(ids: List<String>): List<ItemRecord>
}
