/*
 * Tracks whether a marker file exists in the app's external cache directory. checkMarker reads the
 * disk only while firstCheck is set, keeps the answer in markerExists and ORs it with overridden.
 * writeMarker creates or deletes the file on a background coroutine, then sets firstCheck again so
 * the next checkMarker rereads the disk. The Context comes from contextProvider, which defaults to
 * the app component's context.
 */
package app.bootstrap2

import android.content.Context
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import common.di.holder.AppComponentHolder
import common.log.Logger

object CacheDirectory {

    private val MARKER_FILE_NAME: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (247 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val firstCheck = AtomicBoolean(true)

    private var markerExists = false

    var overridden = false

    private var contextProvider: Callable<Context> = Callable { AppComponentHolder.baseAppComponent.context }

    private fun getContext() = contextProvider.call()

    fun checkMarker(): Boolean {
        // Only the caller that flips firstCheck from true to false looks at the disk; any later
        // call returns the cached markerExists.
        if (firstCheck.get() && firstCheck.compareAndSet(firstCheck.get(), false)) {
            val externalCacheDir = getContext().externalCacheDir
            // With no external cache directory, the marker counts as absent.
            if (externalCacheDir == null) {
                Logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 139))
                markerExists = false
            } else {
                markerExists = externalCacheDir.let { cacheDir ->
                    if (!cacheDir.exists()) {
                        false
                    } else {
                        val markerFile = File(cacheDir, MARKER_FILE_NAME)
                        markerFile.exists()
                    }
                }
            }
        }
        // When overridden is set, the result is true whether or not the file exists.
        return markerExists || overridden
    }

    fun writeMarker(create: Boolean) {
        val externalCacheDir = getContext().externalCacheDir
        if (externalCacheDir == null) {
            Logger.log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 18))
            return
        }
        // The file change is asynchronous, so a checkMarker made before this coroutine finishes
        // can still return the old cached value.
        scope.launch {
            if (!externalCacheDir.exists()) {
                externalCacheDir.mkdirs()
            }
            val markerFile = File(externalCacheDir, MARKER_FILE_NAME)
            if (create) {
                if (!markerFile.exists()) {
                    markerFile.createNewFile()
                }
            } else {
                if (markerFile.exists()) {
                    markerFile.delete()
                }
            }
            // This re-arms the disk check, so the next checkMarker picks up the file that was just
            // created or deleted.
            firstCheck.compareAndSet(false, true)
        }
    }

}
