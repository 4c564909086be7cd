// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package lib.core.text.codec

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, mask: Int): String = ""

    /** Room's column lookup as the DAOs call it: the index of the named column, or an error if it is absent. */
    @JvmStatic fun columnIndex(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
