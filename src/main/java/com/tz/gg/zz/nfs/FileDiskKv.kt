/*
 * Stores each string value as a UTF-8 file named by its key, inside one directory under the app's
 * files area. Lookups go through getEntry, which keeps up to 16 Entry objects in an LRU cache
 * guarded by the cache's own lock. put writes through the entry; get reads through it and turns
 * any failure into NoSuchElementException. Each Entry synchronizes its read and write, so calls on
 * one Entry object never overlap.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source
import base.core.common.data.kv.Kv
import base.util.text.codec.decoder.ByteStringDecoder
import base.util.text.codec.decoder.StringDecoder

class FileDiskKv(context: Context): Kv {
    /**
     * The application context is kept instead of the one passed in, so the store does not hold on
     * to a shorter-lived context.
     */
    private val appContext = context.applicationContext

    private val cache = LruCache<String, Entry>(16)

    // One key stored as one file inside the given directory.
    class Entry(val file: File, val key: String) {
        @Synchronized
        fun write(value: String) {
            if (!lazyFile.exists()) {
                lazyFile.createNewFile()
            }
            // sink() opens the file without append, so each write replaces the whole previous
            // value.
            lazyFile.sink().buffer().use { it.writeUtf8(value) }
        }

        @Synchronized
        fun read(): String {
            if (!lazyFile.exists()) {
                throw IOException(ByteStringDecoder.decode(byteArrayOf(), 87) + key + "]")
            }
            // A zero-length file and an empty read both return an empty string rather than an
            // error.
            if (lazyFile.length() > 0L) {
                val value = lazyFile.source().buffer().use { it.readUtf8() }
                if (!value.isNullOrEmpty()) {
                    return value
                }
            }
            return ""
        }

        val lazyFile by lazy { File(file, key) }
    }

    /**
     * An evicted key gets a new Entry on its next lookup, and the value survives because it lives
     * in the file, not in the cache.
     */
    fun getEntry(key: String): Entry {
        synchronized(cache) {
            var entry = cache[key]
            if (entry == null) {
                val rootDir = getDir()
                entry = Entry(rootDir, key)
                cache.put(key, entry)
            }
            return entry
        }
    }

    override fun get(key: String): String {
        try {
            return getEntry(key).read()
        } catch (ex: Exception) {
            throw NoSuchElementException(ByteStringDecoder.decode(byteArrayOf(), 240))
        }
    }

    fun getDir(): File {
        val dir = File(appContext.filesDir, StringDecoder.decode(byteArrayOf(), 187))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    override fun put(key: String, value: String) {
        getEntry(key).write(value)
    }
}
