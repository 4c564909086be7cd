// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package platform.util.strings.codec

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object StringDecoder {
    fun ByteStrings2(bytes: ByteArray, mask: Int): String = ""

    /** A Room database builder as PhraseDatabase's factory drives it: set its fields, prepare(), build(). */
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): DatabaseBuilder<T> =
        DatabaseBuilder(context, klass, name)

    class DatabaseBuilder<T : RoomDatabase>(val context: Context, val klass: Class<T>, val name: String) {
        /** The database's passphrase: kept, but no cipher library is in the build, so the file is opened plain. */
        var passphrase: String = ""
        var allowMainThread: Boolean = false
        private var builder: RoomDatabase.Builder<T>? = null
        private val migrations = mutableListOf<androidx.room.migration.Migration>()

        /** Adds schema migrations, handed to Room's builder when it is made. */
        fun addMigrations(vararg migration: androidx.room.migration.Migration): DatabaseBuilder<T> {
            migrations.addAll(migration)
            return this
        }

        fun prepare() {
            val b = Room.databaseBuilder(context, klass, name)
            if (allowMainThread) b.allowMainThreadQueries()
            if (migrations.isNotEmpty()) b.addMigrations(*migrations.toTypedArray())
            builder = b
        }

        fun build(): T {
            if (builder == null) prepare()
            return builder!!.build()
        }
    }
}
