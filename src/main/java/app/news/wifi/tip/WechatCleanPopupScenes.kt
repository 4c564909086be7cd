/*
 * Builds a popup scene that collects items from a lazily created cache store, sums each item's id
 * into totalBytes, and shows that total as formatted, highlighted text in the scene's title and
 * hint. shouldShow refills the list and total before canShow compares the total with its
 * threshold, so canShow only sees a current value after shouldShow has run. The first of the three
 * actions passes each collected item to cacheStore.isApplicable and subtracts its id from the
 * total. All three actions wait 700 ms and report true.
 */
package app.news.wifi.tip

import android.graphics.Color
import android.text.SpannableString
import com.app.scenes.R
import app.catalog.entry.ActionHandler
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import scenes.popup.manager.PopupScene
import com.clean.core.cache.store.api.CacheStore
import app.apk.scan.PackageCacheLoader
import app.media.model2.ListItem
import com.common.span.codec.base.ByteDecoder
import com.common.text.codec.base.StringDecoder
import app.util.SizeFormatter
import kotlinx.coroutines.delay
import lib.strings.res.codec.ResIds

class WechatCleanPopupScenes : PopupScene() {

    /**
     * The loader is built on first access, which happens in shouldShow or the first action.
     */
    private val cacheStore: CacheStore by lazy {
        PackageCacheLoader(
            ResIds.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 151)
        )
    }
    /**
     * Shared state: shouldShow refills both fields, and the first action lowers the total again
     * without clearing the list.
     */
    private val items = mutableListOf<ListItem>()
    var totalBytes = 0L

    override fun getIconRes() = R.drawable.news_icon_pop_wechat

    override suspend fun shouldShow(content: Any?): Boolean {
        return try {
            // Resetting first keeps repeated calls from double counting, so two calls that each
            // find 5 items leave 5 items, not 10.
            items.clear()
            totalBytes = 0
            // Any exception from collecting or from building the texts, including a bad color
            // string in Color.parseColor, makes this return false.
            cacheStore.accepts { item -> items.add(item!!); totalBytes += item.id }
            lazyScene.title = this.buildSizeText()
            lazyScene.hint = this.buildDescriptionText()
            true
        } catch (e: Exception) {
            false
        }
    }

    // Shown only when more than 20 MiB were found
    override fun canShow(content: Any?): Boolean {
        // The threshold is 20,971,520, and a total exactly equal to it returns false.
        return totalBytes > 1024 * 1024 * 20
    }

    /**
     * The size texts use whatever totalBytes holds when this runs, and shouldShow later overwrites
     * the title and hint.
     */
    override fun createLazyScene(): RecordItem {
        return RecordItem(
            1,
            StringDecoder.decode(byteArrayOf(), 82),
            StringDecoder.decode(byteArrayOf(), 0),
            "",
            StringDecoder.decode(byteArrayOf(), 204),
            this.buildSizeText(),
            StringDecoder.decode(byteArrayOf(), 122),
            ResIds.decode(byteArrayOf(), 119),
            buildDescriptionText()
        ).apply {
            this.position = 11
            this.extra = ""
        }
    }

    override fun getPriorityScene(): AppGroup {
        val actions = arrayListOf(
            ActionHandler(ResIds.decode(byteArrayOf(), 69)) {
                // After this loop the total drops toward zero, but items keeps its entries until
                // the next shouldShow call rebuilds it.
                items.forEach { item ->
                    cacheStore.isApplicable(item)
                    totalBytes -= item.id
                }
                delay(700)
                true
            },
            ActionHandler(ResIds.decode(byteArrayOf(), 48)) {
                delay(700)
                true
            },
            ActionHandler(StringDecoder.decode(byteArrayOf(), 207)) {
                delay(700)
                true
            },
        )
        return AppGroup(StringDecoder.decode(byteArrayOf(), 74), "", actions)
    }

    fun buildSizeText(): CharSequence {
        val formatter = SizeFormatter
        val value = formatter.formatValue(totalBytes)
        val unit = formatter.formatUnit(totalBytes)
        val size = "$value$unit"

        val builder = StringBuilder()
        // The formatted size is merged into the builder, and that builder produces the final
        // content.
        ByteDecoder.appendDecoded(byteArrayOf(), 252, builder, size)
        val content = ByteDecoder.buildWithDecoded(byteArrayOf(), 193, builder)
        val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 253))
        val keys = arrayOf<String?>(size)
        // Highlight the size inside the text
        val string = SpannableString(content)
        // A color that parses to 0 skips highlighting and leaves the plain text.
        if (parseColor != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first occurrence is styled; for example, "35.2MB" found at index 4
                    // spans indices 4 to 10.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    ByteDecoder.setColorSpan(parseColor, string, start, key.length + start, 33)
                    ByteDecoder.setStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        return string
    }

    /**
     * Works like buildSizeText but finishes the builder with finishWithDecoded and uses its own
     * decoded text and color.
     */
    fun buildDescriptionText(): CharSequence {
        val formatter = SizeFormatter
        val value = formatter.formatValue(totalBytes)
        val unit = formatter.formatUnit(totalBytes)
        val size = "$value$unit"

        val builder = StringBuilder()
        ByteDecoder.appendDecoded(byteArrayOf(), 79, builder, size)
        val content = ByteDecoder.finishWithDecoded(byteArrayOf(), 177, builder)
        val parseColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 50))
        val keys = arrayOf<String?>(size)
        // Highlight the size inside the text
        val string = SpannableString(content)
        if (parseColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    ByteDecoder.setColorSpan(parseColor, string, start, key.length + start, 33)
                    ByteDecoder.setStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        return string
    }

    companion object {
        /**
         * Runs once when the class is initialized, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 236)
        }
    }
}
