/*
 * Shows a popup estimating how long the battery will last, computed once per instance from the
 * current level and a fixed full-charge duration of 27 hours 13 minutes. That estimate is embedded
 * and highlighted in the record's message built by createLazyScene. The priority group offers two
 * actions that each suspend for 700 ms and return true, and the first also replaces the lazy
 * scene's title.
 */
package app.news.wifi.tip

import android.graphics.Color
import com.app.scenes.R
import app.catalog.entry.ActionHandler
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import scenes.popup.manager.PopupScene
import com.base.ui.text.span.ext.highlight
import com.common.util.text.codec.StringDecoder
import app.battery.Battery
import kotlinx.coroutines.delay
import net.secure.codec.text.StringCodec
import java.util.concurrent.TimeUnit

class RechargeOutPopupScenes: PopupScene() {
    val text: String
    /**
     * Runs at construction, so the level is read once and later battery changes do not update the
     * text.
     */
    init {
        val powerOutTime = TimeUnit.HOURS.toMillis(27).plus(TimeUnit.MINUTES.toMillis(13))
        // remaining minutes for the current battery level
        val leftMinutes = Math.round(powerOutTime.toDouble() * Battery.state.level / 100.0) / 1000L / 60L
        val hours = leftMinutes / 60L
        val minutes = leftMinutes - 60L * hours
        // With 816 minutes, hours is 13 and minutes is 36; under one hour, only the minute count
        // is shown.
        text = if(hours>0){
            "$hours${StringCodec.decode(byteArrayOf(), 63)}${minutes}"
        }else{
            "${minutes}"
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.news_tp_pop_power_out
    }

    override fun getPriorityScene(): AppGroup {
        return AppGroup(StringCodec.decode(byteArrayOf(), 147), "", arrayListOf(
            ActionHandler(StringCodec.decode(byteArrayOf(), 207)) {
                lazyScene.title = StringDecoder.decode(byteArrayOf(), 222)
                delay(700)
                true
            },
            ActionHandler(StringDecoder.decode(byteArrayOf(), 77)) {
                delay(700)
                true
            }
        ))
    }

    override fun createLazyScene(): RecordItem {
        return RecordItem(
            4,StringDecoder.decode(byteArrayOf(), 221),
            StringCodec.decode(byteArrayOf(), 102),"",
            StringCodec.decode(byteArrayOf(), 73),StringDecoder.decode(byteArrayOf(), 34),
            "${StringDecoder.decode(byteArrayOf(), 206)}${text}钟".highlight(arrayOf("${text}钟"),color =Color.parseColor(StringDecoder.decode(byteArrayOf(), 224))),
            StringDecoder.decode(byteArrayOf(), 231),"").apply {
            position = 14
        }
    }
}
