/*
 * Offers a cleanup popup once a package cache loader reports more than 20 MB of items. shouldShow
 * collects each reported ListItem into items, sums their id values into totalSize, then rebuilds
 * the scene's title and hint, while canShow gates on that sum. Both texts embed the formatted size
 * and highlight it with spans. The priority group supplies three actions, and only the first acts
 * on the collected items.
 */
package app.news.wifi.tip

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import app.apk.scan.PackageCacheLoader
import app.catalog.entry.ActionHandler
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import app.util.SizeFormatter
import app.http.client.matcher.RequestMatcher
import app.media.model2.ListItem
import app.protect.bytes.ByteDecoder
import app.protect.text.StringDecoder
import kotlinx.coroutines.delay
import scenes.R
import scenes.popup.manager.PopupScene
import strings.guard.runtime.codec.StringCodec

class CleanPopupScene : PopupScene() {
    /**
     * Used as the initializer for cleanerHolder, so one PackageCacheLoader is built on the first
     * read of cleanerHolder.value and reused afterward.
     */
    object CleanModelFactory : () -> PackageCacheLoader {
        override fun invoke(): PackageCacheLoader {
            return PackageCacheLoader(
                name = StringCodec.decode(byteArrayOf(), 226),
                description = StringDecoder.decode(byteArrayOf(), 141)
            )
        }
    }

    private val cleanerHolder: Lazy<RequestMatcher> = lazy(CleanModelFactory)
    /**
     * Refilled by shouldShow and walked by the first action.
     */
    val items = mutableListOf<ListItem>()
    /**
     * Running sum of the collected items' id values, which SizeFormatter and canShow treat as a
     * size.
     */
    var totalSize: Long = 0L

    override fun getIconRes(): Int = R.drawable.news_icon_pop_qq

    /**
     * The comparison is strict: 20 * 1024 * 1024 = 20971520, so a total of exactly 20971520 gives
     * false and 20971521 gives true; before shouldShow runs the total is 0.
     */
    override fun canShow(context: Any?): Boolean {
        // more than 20 MB found
        return totalSize > 20971520L
    }


    /**
     * Any Exception, including the NullPointerException that the !! below raises on a null item,
     * makes this return false, and items and totalSize may then hold partial results.
     */
    override suspend fun shouldShow(activity: Any?) = try {
        // Reset first so that repeated calls don't count earlier items twice.
        items.clear()
        totalSize = 0
        cleanerHolder.value.accepts {
            items.add(it!!)
            totalSize += it.id
        }
        // Rebuilt here because createLazyScene formatted its text from whatever totalSize held
        // when it ran.
        lazyScene.title = buildTitle()
        lazyScene.hint = buildDescription()
        true
    } catch (e: Exception) {
        false
    }

    override fun getPriorityScene(): AppGroup = AppGroup(
            groupId = StringCodec.decode(byteArrayOf(), 95), groupName = "",
            apps = ArrayList<ActionHandler>().apply {

                // Passes every collected item to the loader's isApplicable and lowers totalSize by
                // each item's id, so ids 10 and 5 lower it by 15; it then waits 700 ms and reports
                // true.
                add(
                    ActionHandler(label = StringDecoder.decode(byteArrayOf(), 26), handler = {
                        for ( item in items) {
                            cleanerHolder.value.isApplicable(item)
                            totalSize -= item.id
                        }
                        true.also {
                            delay(
                                700
                            )
                        }
                    })
                )
                // This action and the next only wait 700 ms and return true.
                add(ActionHandler(label = StringCodec.decode(byteArrayOf(), 213), handler = {
                    true.also {
                        delay(
                            700
                        )
                    }
                }))
                add(ActionHandler(label = StringCodec.decode(byteArrayOf(), 72), handler = {
                    true.also {
                        delay(
                            700
                        )

                    }
                }))

            }
        )


    /**
     * The title and description are built from totalSize at call time, and position and extra are
     * set after construction.
     */
    override fun createLazyScene(): RecordItem {
        return RecordItem(
            1,
            StringCodec.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 130),
            "",
            StringDecoder.decode(byteArrayOf(), 19),
            buildTitle(),
            StringCodec.decode(byteArrayOf(), 172),
            StringCodec.decode(byteArrayOf(), 7),
            buildDescription()
        ).also {
            it.position = 19
            it.extra = ""


        }

    }

    /**
     * Inserts the formatted size into the title text, then applies a color span and a style span
     * over the first occurrence of that size string. If the size can't be found, the text comes
     * back without spans, and a parsed color of 0 also skips highlighting.
     */
    private fun buildTitle(): CharSequence {
        val formatter = SizeFormatter
        val formatted = formatter.formatValue(totalSize) +
                formatter.formatUnit(totalSize)
        val builder = StringBuilder()
        ByteDecoder.appendTitleSize(byteArrayOf(), 250, builder, formatted)
        val target = ByteDecoder.buildTitleText(byteArrayOf(), 185, builder)

        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 196))
        val keys = arrayOf<String?>(formatted)
        val spannable = SpannableString(target)
        // highlight the size inside the text
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = target.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    ByteDecoder.setColorSpan(color, spannable, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ByteDecoder.setStyleSpan(1, spannable, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }

    /**
     * Follows the same steps as buildTitle but with the description builders and its own color, so
     * any change to the highlighting must be made in both.
     */
    private fun buildDescription(): CharSequence {
        val formatter = SizeFormatter
        val formatted = formatter.formatValue(totalSize) +
                formatter.formatUnit(totalSize)
        val builder = StringBuilder()
        ByteDecoder.appendDescriptionSize(byteArrayOf(), 74, builder, formatted)
        val source = ByteDecoder.buildDescriptionText(byteArrayOf(), 80, builder)

        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 94))
        val keys = arrayOf<String?>(formatted)
        val spannable = SpannableString(source)
        // highlight the size inside the text
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = source.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    ByteDecoder.setColorSpan(color, spannable, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ByteDecoder.setStyleSpan(1, spannable, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }


    companion object {
        init {
            // runs the string codec once when the class is loaded
            StringCodec.decode(byteArrayOf(), 25)
        }
    }
}
