/*
 * An abstract database built on MediaItemViews that adds a KvDao accessor.
 */
package lqd.database

import app.data.local.db.kv.dao.KvDao
import lib.db.MediaItemViews

abstract class AppDatabase : MediaItemViews() {
    abstract fun kvDao(): KvDao
}
