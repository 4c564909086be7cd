/*
 * Defines the single speed-up scene on top of AbstractCleanPage. It supplies a footer group of
 * three named actions, extends the parent's excluded IDs, and gives an item config, an icon and a
 * pinned Notice with HIGH priority.
 */
package app.antivirus.scenes.task

import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.NamedAction
import app.model.notice.Notice
import app.model.notice.Priority
import app.model.notice.TagGroup
import app.common.util.text.codec.StringCodec
import guard.runtime.strings.cipher.StringCipher
import kotlinx.coroutines.delay

/**
 * 单次加速场景
 */
class SingleSpeedScenes : AbstractCleanPage() {
    //返回操作列表
    override fun getFooterConfig(): TagGroup {
        val stateItems: MutableList<NamedAction> = ArrayList()

        // Each action only suspends for 700 ms and then returns true. Run one after another, the
        // three take about 2.1 s.
        stateItems.add(NamedAction(StringCodec.decode(byteArrayOf(), 238)) {

            delay(700)
            true
        })

        stateItems.add(NamedAction(StringCipher.decrypt(byteArrayOf(), 47)) {

            delay(700)
            true
        })

        stateItems.add(NamedAction(StringCodec.decode(byteArrayOf(), 43)) {

            delay(700)
            true
        })

        return TagGroup(StringCipher.decrypt(byteArrayOf(), 217), "", stateItems)
    }

    //在父类基础上追加需排除的场景ID
    override fun getExcludedIds(): MutableList<Int> {
        // Starts from whatever list the parent returns and appends to it. If the parent already
        // holds 26 or 4, they appear twice.
        val items: MutableList<Int> = super.getExcludedIds()
        items.addAll(listOf(26, 4))
        return items
    }

    override fun createConfig(): ItemInfo {
        // The first field is blank and the two nullable slots are null. IntPair(0, 35) is the only
        // numeric setting.
        return ItemInfo(
            "",
            StringCodec.decode(byteArrayOf(), 207),
            null,
            IntPair(0, 35),
            null
        )
    }

    override fun getIconResId(): Int = DrawableIds.ic__signaloptimization_function


    override fun createState(): Notice {
        // The first argument, 26, is also one of the IDs this class adds in getExcludedIds.
        return Notice(
            26,
            StringCodec.decode(byteArrayOf(), 46),
            StringCipher.decrypt(byteArrayOf(), 134),
            StringCipher.decrypt(byteArrayOf(), 14), "",
            StringCipher.decrypt(byteArrayOf(), 160),
            StringCodec.decode(byteArrayOf(), 133),
            StringCipher.decrypt(byteArrayOf(), 2),
            StringCipher.decrypt(byteArrayOf(), 109),
            owner = Priority.HIGH,
            summary = StringCipher.decrypt(byteArrayOf(), 233),
            pinned = true
        )
    }
}
