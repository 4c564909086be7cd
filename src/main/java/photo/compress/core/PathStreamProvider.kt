package photo.compress.core

import photo.compress.core.builder.ImageCompressor
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** A picture to compress, read from its file path. */
class PathStreamProvider(val compressor: ImageCompressor, val path: String) {

    fun open(): InputStream = FileInputStream(path)

    val file: File get() = File(path)
}
