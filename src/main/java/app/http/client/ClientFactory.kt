/*
 * Builds JunkCleaner instances from four RequestMatcher objects and a count limit chosen by the
 * large flag. Each create method fills a local list, copies it into files, then passes files, the
 * limit and the optional listener through a CleanerBuilder before constructing the cleaner. The
 * two create methods differ only in their limits and matcher classes.
 */
package app.http.client

import app.junk.JunkCleaner
import app.http.client.matcher.RequestMatcher
import app.apk.scan.PackageCacheLoader
import app.articles.sync.ArticleLoader
import app.articles.sync.ArticleRefresher
import app.articles.sync.CacheScanner
import app.articles.sync.DocumentLoader
import app.articles.sync.JunkScanner
import app.articles.sync.StorageFileLoader
import app.text.codec.keyed.KeyedStringDecoder
import common.res.text.codec.StringDecoder
import java.util.ArrayList

object ClientFactory {
    fun createHttp2Client(listener: JunkCleaner.CleanListener? = null, large: Boolean = false): JunkCleaner {
        val files = ArrayList<RequestMatcher>()

        // The limit for setMaxCount is 4 normally and 64 when large is true.
        val unit: Int = when (large) {
            false -> 4
            true -> 64
        }

        val listOf = ArrayList<RequestMatcher>().apply {
            // Built and discarded before the primary options are added.
            createSecondaryOptions()

            // The list keeps this order, so the primary options loader comes first and
            // DocumentLoader last.
            add(createPrimaryOptions())
            add(ArticleLoader())
            add(JunkScanner())
            add(DocumentLoader())
        }

        files.addAll(listOf)

        val builder = JunkCleaner.CleanerBuilder()

        builder.setMaxCount(unit)
        builder.setFiles(files)
        builder.listener = listener

        val junkCleaner = JunkCleaner(builder)
        return junkCleaner
    }

    fun createHttp1Client(listener: JunkCleaner.CleanListener? = null, large: Boolean = false): JunkCleaner {
        val files = ArrayList<RequestMatcher>()

        // The limit here is 2 normally and 32 when large is true, half of createHttp2Client's
        // values.
        val unit: Int = when (large) {
            false -> 2
            true -> 32
        }

        val listOf = ArrayList<RequestMatcher>().apply {
            // Built and discarded before the same options are added.
            createSecondaryOptions()

            // Unlike createHttp2Client, this list starts with the secondary options.
            add(createSecondaryOptions())
            add(ArticleRefresher())
            add(CacheScanner())
            add(StorageFileLoader())
        }

        files.addAll(listOf)

        val builder = JunkCleaner.CleanerBuilder()

        builder.setMaxCount(unit)
        builder.setFiles(files)
        builder.listener = listener

        val junkCleaner = JunkCleaner(builder)
        return junkCleaner
    }

    fun createPrimaryOptions(): RequestMatcher = PackageCacheLoader(
        name = StringDecoder._stats(byteArrayOf(), 226),
        description = KeyedStringDecoder.decode(byteArrayOf(), 0x8d)
    )

    fun createSecondaryOptions(): RequestMatcher = PackageCacheLoader(
        name = StringDecoder._stats(byteArrayOf(), 173),
        description = KeyedStringDecoder.decode(byteArrayOf(), 0x97)
    )
}
