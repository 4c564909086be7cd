package app.cleanup

import android.os.Environment
import android.os.Looper
import app.apk.scan.ApkScanner
import app.articles.sync.CacheScanner
import app.articles.sync.JunkScanner
import app.junk.JunkCleaner
import app.media.model2.MediaItem2
import app.media.model2.PairConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import junk.cache.JunkCache

@RunWith(RobolectricTestRunner::class)
class JunkCleanTest {

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Through the junk cache (the app's entry to its cleaners), the junk cleaner with the app's storage, cache and APK matchers (JunkScanner, CacheScanner, ApkScanner) scans, reporting
     * started (100) and done (102) with the two groups of the first two; the groups are empty because the folders they walk and the state StorageHelper checks the storage
     * against are hidden strings, and the APK matcher's media query stops at its column names (hidden strings), so it reports
     * no group. Cleaning then deletes the files selected on the test's storage and reports 105.
     */
    @Test
    fun scanReportsItsGroupAndCleaningDeletesTheSelectedFiles() {
        val dir = File(Environment.getExternalStorageDirectory(), "tencent/cache").apply { mkdirs() }
        val log = File(dir, "a.log").apply { writeBytes(ByteArray(300)) }
        val apk = File(Environment.getExternalStorageDirectory(), "old.apk").apply { writeBytes(ByteArray(700)) }
        val kept = File(dir, "b.log").apply { writeBytes(ByteArray(10)) }

        var cleaned: Long? = null
        val builder = JunkCleaner.CleanerBuilder().setFiles(listOf(JunkScanner(), CacheScanner(), ApkScanner())).setMaxCount(4)
        builder.listener = object : JunkCleaner.CleanListener {
            override fun onCleaned(sequence: Long, items: List<MediaItem2>?) {
                cleaned = sequence
            }
        }
        val cleaner = JunkCleaner(builder)
        JunkCache.instance.registerEntry(cleaner)
        // the scan thread publishes 102, then lowers its cleaning flag
        idleUntil { cleaner.resultQueue.value?.limit == 102 && !cleaner.isCleaning.get() }
        val bundle = cleaner.resultQueue.value!!.value!!
        assertEquals(2, bundle.items!!.size)
        assertTrue(bundle.items!!.all { it.children!!.isEmpty() })
        assertEquals(0L, bundle.sequence)
        assertFalse(cleaner.isCleaning.get())

        val steps = ArrayList<Int>()
        val selected = listOf(
            MediaItem2(title = log.name, size = log.length(), mimeType = log.absolutePath),
            MediaItem2(title = apk.name, size = apk.length(), mimeType = apk.absolutePath),
        )
        JunkCache.instance.enqueueClean(4, selected, PairConsumer<Int, MediaItem2?> { step, _ -> steps.add(step) })
        idleUntil { cleaned != null }

        assertFalse(log.exists())
        assertFalse(apk.exists())
        assertTrue(kept.exists())
        assertEquals(listOf(105), steps)
        assertEquals(105, cleaner.resultQueue.value!!.limit)
    }
}
