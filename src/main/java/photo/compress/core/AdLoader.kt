package photo.compress.core

import java.io.File

/** Hears how a compression goes: it starts, then gives the compressed file or the error. */
interface AdLoader {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable?)
}
