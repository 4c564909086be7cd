package com.app.scenes.impl.ui.popup.manager.model

import com.app.scenes.R
import scenes.popup.manager.PopupScene
import app.catalog.entry.ActionHandler
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import app.crashreport.ProcessUtils
import kotlinx.coroutines.delay
import com.strings.append.util.ByteDecoder
import com.strings.codec.core.util.StringDecoder
import text.encoded.table.decode.ByteStrings2

class NativeAdData2 : PopupScene() {
    override fun getIconRes(): Int = R.drawable.news_tp_pop_yxsdbm

    override  fun getPriorityScene(): AppGroup {
        return AppGroup(
            groupId = StringDecoder.decode(byteArrayOf(), 154),
            groupName = "",
            apps =
                mutableListOf<ActionHandler>().apply {
                    add(
                        ActionHandler(ByteStrings2.decode(byteArrayOf(), 41)) {
                            val count = ProcessUtils.killBackgroundApps()
                            val builder = StringBuilder()
                            ByteDecoder.appendDecoded(byteArrayOf(), 110, builder, count)
                            lazyScene.label = builder.append(StringDecoder.decode(byteArrayOf(), 137))
                                .append((15..25).random())
                                .append(StringDecoder.decode(byteArrayOf(), 73)).toString()
                            delay(700L)
                            true
                        })
                    add(
                        ActionHandler(StringDecoder.decode(byteArrayOf(), 36)) {
                            delay(700L)
                            true
                        })
                    add(
                        ActionHandler(StringDecoder.decode(byteArrayOf(), 29)) {
                            delay(700L)
                            true
                        })
                }
        )
    }

    override fun createLazyScene(): RecordItem {
        return RecordItem(
            1,
            ByteStrings2.decode(byteArrayOf(), 252),
            ByteStrings2.decode(byteArrayOf(), 193),
            "",
            ByteStrings2.decode(byteArrayOf(), 185),
            ByteStrings2.decode(byteArrayOf(), 166),
            ByteStrings2.decode(byteArrayOf(), 77),
            ByteStrings2.decode(byteArrayOf(), 108),
            "",
        ).apply { mode = 2 }
    }
}
