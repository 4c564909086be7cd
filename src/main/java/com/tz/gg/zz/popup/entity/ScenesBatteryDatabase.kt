/*
 * Defines the Room database that exposes battery records through BatteryDao and is shared across
 * the process. getDatabase builds it once under the companion's lock and returns that instance on
 * later calls. buildDatabase registers the migration from version 1 to version 2, which runs three
 * SQL statements when an older database file is opened.
 */
package com.tz.gg.zz.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import base.core.common.data.db.dao.BatteryDao
import base.util.text.codec.decoder.ByteStringDecoder
import base.util.text.codec.decoder.StringDecoder

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): BatteryDao

    companion object {

        private var instance: ScenesBatteryDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): ScenesBatteryDatabase {
            if (instance == null) {
                instance = buildDatabase(context)
            }
            return instance!!
        }

        /**
         * Each call builds a new database object, so getDatabase is what keeps a single shared
         * instance.
         */
        fun buildDatabase(context: Context): ScenesBatteryDatabase {
            return Room.databaseBuilder(context,
                ScenesBatteryDatabase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 106))
                .addMigrations(migration1To2)
                .build()
        }

        /**
         * The three statements run in the order shown; if any one throws, migrate fails and the
         * database does not open.
         */
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 221))
                database.execSQL(ByteStringDecoder.decode(byteArrayOf(), 122))
                database.execSQL(StringDecoder.decode(byteArrayOf(), 235))
            }
        }

        init {
            // Decoded when the class loads; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 219)
        }

    }
}
