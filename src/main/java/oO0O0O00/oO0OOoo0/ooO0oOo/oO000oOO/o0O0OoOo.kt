// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO

import android.content.Context
import androidx.room.RoomDatabase
import platform.util.strings.codec.StringDecoder

object o0O0OoOo {
    @JvmStatic fun oOO0oo0O(bytes: ByteArray, mask: Int): String = ""

    /** A Room database builder (the one PhraseDatabase's factory drives): set allowMainThread, prepare(), build(). */
    @JvmStatic fun <T : RoomDatabase> o0OOoOo0(context: Context, klass: Class<T>, name: String): StringDecoder.DatabaseBuilder<T> =
        StringDecoder.databaseBuilder(context, klass, name)
}
