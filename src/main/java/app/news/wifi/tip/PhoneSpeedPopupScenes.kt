/*
 * Builds a phone-acceleration popup scene that supplies an icon, a deferred record item and a
 * priority group of three actions. The first action kills background apps and writes the count
 * into the deferred record's label, so that label carries the count only after the action has run.
 * Each action then suspends for 700 ms and returns true.
 */
package app.news.wifi.tip

import app.catalog.entry.ActionHandler
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import app.crashreport.ProcessUtils
import app.news.wifi.RandomUIres
import app.text.builder.core.NumberedTextAppender
import app.text.codec.decode.core.ByteStringDecoder
import kotlinx.coroutines.delay
import scenes.popup.manager.PopupScene

/**
 * 手机加速弹窗场景
 */
class PhoneSpeedPopupScenes : PopupScene() {

    /**
     * 弹窗图标资源 ID
     */
    override fun getIconRes(): Int = RandomUIres.news_tp_pop_yxsdbm

    /**
     * 延迟场景配置
     */
    override fun createLazyScene() = RecordItem(
        1,
        ByteStringDecoder.decode(byteArrayOf(), 139),
        ByteStringDecoder.decode(byteArrayOf(), 198),
        "",
        ResIds.StringDecoder.StringDecoder.ByteStrings2(byteArrayOf(), 56),
        ResIds.StringDecoder.StringDecoder.ByteStrings2(byteArrayOf(), 183),
        ByteStringDecoder.decode(byteArrayOf(), 171),
        ResIds.StringDecoder.StringDecoder.ByteStrings2(byteArrayOf(), 211),
        ""
    ).apply {
        // The position is set in apply because the constructor call above does not take it.
        position = 7
    }

    /**
     * 优先场景配置
     */
    override fun getPriorityScene(): AppGroup {
        val actions = mutableListOf(
            // 行为 1：结束后台应用，并用结束数量更新延迟场景的标签
            ActionHandler(ResIds.StringDecoder.StringDecoder.ByteStrings2(byteArrayOf(), 123)) {
                // The returned count becomes the number in the label built below.
                val killed = ProcessUtils.killBackgroundApps()
                val lazyScene = lazyScene
                val builder = StringBuilder()
                // If 5 apps were killed, the label becomes the appender's text for 5 followed by
                // the suffix string.
                NumberedTextAppender.append(byteArrayOf(), 210, builder, killed)
                lazyScene.label = builder.append(ResIds.StringDecoder.StringDecoder.ByteStrings2(byteArrayOf(), 202)).toString()
                // Suspends the coroutine for 700 ms without blocking the thread, then returns
                // true.
                delay(700)
                true
            },
            // 行为 2
            ActionHandler(ResIds.StringDecoder.StringDecoder.ByteStrings2(byteArrayOf(), 196)) {
                // Does no work except the same 700 ms pause and true result.
                delay(700)
                true
            },
            // 行为 3
            ActionHandler(ByteStringDecoder.decode(byteArrayOf(), 41)) {
                delay(700)
                true
            }
        )
        // The actions become the group's apps list in the order they were declared.
        return AppGroup(
            groupId = ByteStringDecoder.decode(byteArrayOf(), 248),
            groupName = "",
            apps = actions
        )
    }
}
