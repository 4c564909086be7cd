/*
 * Room database exposing MediaDao; GalleryDatabaseFactory builds its single instance on first
 * access, and lazy's default synchronization ensures only one creation.
 */
package lqd.mzapcp

import app.cache.dao.MediaDao
import androidx.room.RoomDatabase

abstract class GalleryDatabase : RoomDatabase() {

    abstract fun galleryDao(): MediaDao

    companion object {
        private val DB_NAME = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 140)

        val galleryDatabase: GalleryDatabase by lazy(
            GalleryDatabaseFactory
        )
    }
}
