/*
 * Builds the path of a fixed-name child directory under the app's external Pictures files
 * directory. The init block runs once, on first access to the object. The getter recomputes the
 * path from the application context on every read.
 */
package app.camera.compress

import android.os.Environment
import java.io.File
import app.base.core.android.common.holder.baseAppComponent

object PicturesPathProvider {
    init {
        // Results are discarded.
        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 62)
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 255)
        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 236)
        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 233)
    }

    val picturesPath: String
        get() {
            val component = baseAppComponent
            val root = component.context
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // When getExternalFilesDir returns null, File treats the null parent as absent, so the
            // child name resolves against the working directory.
            return File(
                root?.absolutePath,
                oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 30)
            ).absolutePath
        }
}
