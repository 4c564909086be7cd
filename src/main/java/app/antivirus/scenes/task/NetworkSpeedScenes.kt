package app.antivirus.scenes.task

import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.ItemInfo
import app.model.notice.IntPair
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.TagGroup
import app.common.runtime.support.ads.logging.AdLog
import app.util.crypto.bytes.ByteDecoder
import app.util.text.codec.strings.StringDecoder
import guard.text.cipher.core.TextDecryptor
import o0O0Oo0.OOo.o000oo0O
import o0O0Oo0.OOo.oO0OOoo0_2
import o0O0Oo0.oOOOO0oo.oO000OoO_2

/**
 * Scene for the network acceleration feature: three timed steps plus its display settings.
 */
class NetworkSpeedScenes : AbstractCleanPage() {

    override fun getFooterConfig(): TagGroup = TagGroup(
        id = TextDecryptor.ByteStrings2(byteArrayOf(), 234),
        tagName = "",
        actions = mutableListOf(
            NamedAction(
                name = StringDecoder.decode(byteArrayOf(), 244),
                action = {
                    AdLog.delay(700L)
                    true
                },
            ),
            NamedAction(
                name = TextDecryptor.ByteStrings2(byteArrayOf(), 253),
                action = {
                    AdLog.delay(700L)
                    true
                },
            ),
            NamedAction(
                name = TextDecryptor.ByteStrings2(byteArrayOf(), 227),
                action = {
                    AdLog.delay(700L)
                    true
                },
            ),
        ),
    )

    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(oO000OoO_2.oO000O0O(4, 9))
    }

    override fun createConfig(): ItemInfo = ItemInfo(
        tabName = "",
        tabIndex = StringDecoder.decode(byteArrayOf(), 132),
        previewArea = IntPair(0, 40),
        mainContentArea = IntPair(40, 120),
        bottomArea = IntPair(120, 151),
    )

    override fun getIconResId(): Int = DrawableIds.ic_networkacceleration_function

    override fun createState(): Notice = Notice(
        statusCode = 4,
        name = TextDecryptor.ByteStrings2(
            byteArrayOf(),
            125
        ),
        description = TextDecryptor.ByteStrings2(byteArrayOf(), 102),
        remarks = TextDecryptor.ByteStrings2(
            byteArrayOf(),
            198
        ),
        useMyContent = "",
        tabName = StringDecoder.decode(byteArrayOf(), 36),
        versionName = TextDecryptor.ByteStrings2(
            byteArrayOf(),
            189
        ),
        // decoded prefix followed by a random number from 10 to 20
        desc = ByteDecoder.decode(
            byteArrayOf(),
            186,
            StringBuilder(TextDecryptor.ByteStrings2(
                byteArrayOf(), 23
            ))
                .append(oO0OOoo0_2.oO0Oo0Oo(o000oo0O(10, 20), o0O0Oo0.ooOO0OO.oooOoooo.oOoo0ooO)),
        ),
        logoUrl = TextDecryptor.ByteStrings2(
            byteArrayOf(),
            147
        ),
        actionType = StringDecoder.decode(
            byteArrayOf(),
            112
        ),
        resolutionRefreshInterval = true,
    )

}
