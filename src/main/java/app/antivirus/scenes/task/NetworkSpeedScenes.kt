/*
 * Supplies the settings a base clean page reads for one feature: a footer group of three actions,
 * an item with three integer ranges, an icon, a list of excluded ids and a pinned notice. Apart
 * from the icon id, each override builds a new object on every call. Its text comes from decoder
 * calls rather than literals.
 */
package app.antivirus.scenes.task

import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.ItemInfo
import app.model.notice.IntPair
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.sdk.common.ad.log.util.AdLog
import app.util.crypto.bytes.ByteDecoder
import app.util.text.codec.strings.StringDecoder
import guard.text.cipher.core.TextDecryptor

/**
 * Scene for the network acceleration feature: three timed steps plus its display settings.
 */
class NetworkSpeedScenes : AbstractCleanPage() {

    /**
     * Each of the three actions calls AdLog.delay(700L) and then returns true unconditionally, so
     * none of them reports failure.
     */
    override fun getFooterConfig(): TagGroup = TagGroup(
        title = TextDecryptor.ByteStrings2(byteArrayOf(), 234),
        subtitle = "",
        entries = mutableListOf(
            NamedAction(
                label = StringDecoder.decode(byteArrayOf(), 244),
                action = {
                    AdLog.delay(700L)
                    true
                },
            ),
            NamedAction(
                label = TextDecryptor.ByteStrings2(byteArrayOf(), 253),
                action = {
                    AdLog.delay(700L)
                    true
                },
            ),
            NamedAction(
                label = TextDecryptor.ByteStrings2(byteArrayOf(), 227),
                action = {
                    AdLog.delay(700L)
                    true
                },
            ),
        ),
    )

    /**
     * Adds to the inherited list instead of replacing it, so ids the base page excludes stay
     * excluded.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        // If 4 or 9 is already in the inherited list, it is added again and appears twice.
        addAll(listOf(4, 9))
    }

    /**
     * The three pairs share endpoints (0 to 40, 40 to 120, 120 to 151), so each starts where the
     * previous one ends and together they span 0 to 151.
     */
    override fun createConfig(): ItemInfo = ItemInfo(
        name = "",
        alias = StringDecoder.decode(byteArrayOf(), 132),
        first = IntPair(0, 40),
        second = IntPair(40, 120),
        third = IntPair(120, 151),
    )

    override fun getIconResId(): Int = DrawableIds.ic_networkacceleration_function

    /**
     * Because body includes a random draw, two calls to createState can return Notices with
     * different bodies; the inclusive range allows eleven values.
     */
    override fun createState(): Notice = Notice(
        type = 4,
        key = TextDecryptor.ByteStrings2(
            byteArrayOf(),
            125
        ),
        tag = TextDecryptor.ByteStrings2(byteArrayOf(), 102),
        label = TextDecryptor.ByteStrings2(
            byteArrayOf(),
            198
        ),
        hint = "",
        subtitle = StringDecoder.decode(byteArrayOf(), 36),
        title = TextDecryptor.ByteStrings2(
            byteArrayOf(),
            189
        ),
        // decoded prefix followed by a random number from 10 to 20
        body = ByteDecoder.decode(
            byteArrayOf(),
            186,
            StringBuilder(TextDecryptor.ByteStrings2(
                byteArrayOf(), 23
            ))
                .append((10..20).random()),
        ),
        extra = TextDecryptor.ByteStrings2(
            byteArrayOf(),
            147
        ),
        summary = StringDecoder.decode(
            byteArrayOf(),
            112
        ),
        pinned = true,
    )

}
