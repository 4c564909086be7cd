// Stands in for the app's hidden strings: decodes nothing and returns empty values.
package support.util.text.codec

import android.net.Uri
import androidx.core.net.toFile
import java.io.File

object TextCodec {
    fun decode(bytes: ByteArray, mask: Int): String = ""

    /** The file a file: URI names (the camera's saved picture). */
    fun toFile(uri: Uri): File = uri.toFile()
}
