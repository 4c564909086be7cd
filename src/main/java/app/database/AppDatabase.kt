package app.database

import androidx.room.Room
import androidx.room.RoomDatabase
import app.repo.lookup.KeyResolver
import app.repo.lookup.RecordLookup
import core.base.common.util.ContextProvider
import core.util.text.strings.StringLookup

/**
 * The junk-record database (its Room implementation is AppDatabase_Impl): the records the junk index looks up by
 * name ([junkDbDao]) and the version entries ([junkVersionDao]). One instance per process, opened under its name,
 * which is a hidden string like the tables' names in AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun junkDbDao(): RecordLookup

    abstract fun junkVersionDao(): KeyResolver

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                ContextProvider.instance(), AppDatabase::class.java,
                StringLookup.StringDecoder.decode(byteArrayOf(), 0)
            ).build().also { instance = it }
        }
    }
}
