/*
 * Room database exposing a RecordDao, with one schema migration from version 1 to 2; the
 * migration's SQL and the database file name both come from the same kind of helper call.
 */
package app.database2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.catalog.entry.RecordDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getPageDao(): RecordDao

    companion object {
        @JvmField
        var INSTANCE: AppDatabase? = null

        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 186))
                database.execSQL(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 145))
                database.execSQL(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 119))
            }
        }

        init {
            // The decoded value is discarded
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 218)
        }

        /**
         * Each call makes a new builder with the 1-to-2 migration registered, so an older file is
         * upgraded instead of being rejected.
         */
        fun getInstance(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 75)
            )
                .addMigrations(MIGRATION_1_2)
                .build() as AppDatabase
        }
    }
}
