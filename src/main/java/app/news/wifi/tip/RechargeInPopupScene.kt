/*
 * Supplies content to the PopupScene base: a priority group of three ActionHandler steps, a
 * RecordItem built on request, and a drawable icon. Each step suspends for 700 ms and then returns
 * true, and the second step first rewrites the label and hint of the inherited lazyScene.
 */
package app.news.wifi.tip

import app.catalog.entry.ActionHandler
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import app.news.R
import app.text.codec.util.decode.TextDecoder
import kotlinx.coroutines.delay
import scenes.popup.manager.PopupScene
import strings.crypto.codec.text.StringDecoder

class RechargeInPopupScene : PopupScene() {

    /**
     * Builds a new AppGroup on each call, and its steps sit in a mutable list in the order they
     * are declared here.
     */
    override fun getPriorityScene(): AppGroup {
        return AppGroup(
            StringDecoder.decode(byteArrayOf(), 161),
            "",
            mutableListOf(
                ActionHandler(StringDecoder.decode(byteArrayOf(), 159)) {
                    // 200 + 500L evaluates to a Long of 700, so this step pauses for 700 ms.
                    delay(200 + 500L)
                    true
                },
                ActionHandler(StringDecoder.decode(byteArrayOf(), 62)) {
                    // The label and hint are assigned on the inherited lazyScene object itself, so
                    // the changes appear on that instance.
                    val scene = lazyScene
                    scene.label = TextDecoder.decode(byteArrayOf(), 136)
                    scene.hint = TextDecoder.decode(byteArrayOf(), 219)
                    delay(200 + 500L)
                    true
                },
                ActionHandler(TextDecoder.decode(byteArrayOf(), 205)) {
                    delay(200 + 500L)
                    true
                }
            )
        )
    }

    override fun createLazyScene() : RecordItem {
        return RecordItem(
            3,
            StringDecoder.decode(byteArrayOf(), 61),
            StringDecoder.decode(byteArrayOf(), 231),
            "",
            TextDecoder.decode(byteArrayOf(), 63),
            StringDecoder.decode(byteArrayOf(), 29),
            StringDecoder.decode(byteArrayOf(), 222),
            StringDecoder.decode(byteArrayOf(), 167),
            ""
        ).apply {
            // Position and extra are set inside apply, so the returned RecordItem already carries
            // both values.
            position = 13
            extra = ""
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.news_tp_pop_power_in
    }

}
