/*
 * Declares a Room database of GalleryEntity rows that hands out a GalleryDao, with a single
 * instance built lazily in the companion object. The first getInstance call runs buildDatabase,
 * and every later call returns that same object.
 */
package com.vellafen.gallery.datebase

import androidx.room.Database
import androidx.room.RoomDatabase
import base.common.app.context.core.provider.ContextProvider
import base.gallery.data.db.dao.GalleryDao
import base.security.strings.codec.bytes.DecryptHelper
import ooOOOoo0.oooO0OO.o0OOoo0

@Database(entities = [GalleryEntity::class], version = 1, exportSchema = false)
abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getGalleryDao(): GalleryDao

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build the
         * database only once.
         */
        private val databaseLazy = lazy { buildDatabase() }

        init {
            DecryptHelper.decrypt(byteArrayOf(), 48)
        }

        private fun buildDatabase(): GalleryDataBase {
            return o0OOoo0.ooO0o0o0(
                ContextProvider.getContext().applicationContext,
                GalleryDataBase::class.java,
                DecryptHelper.decrypt(byteArrayOf(), 0)
            )
                .o0O0oo00()
                .oOOo0o()
                .oo0oooOO()
        }

        fun getInstance(): GalleryDataBase = databaseLazy.value
    }
}
