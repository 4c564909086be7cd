/*
 * Defines a popup scene that builds a message ending in a count derived from the data argument,
 * colors and bolds that count within the message, and stores the result as the lazy scene's
 * content. shouldShow always reports true after setting the content, so the popup is never
 * suppressed here. createLazyScene supplies the record with fixed strings and position 25, and
 * there is no priority group.
 */
package app.news.wifi.tip

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.app.scenes.R
import app.catalog.entry.AppGroup
import app.catalog.entry.RecordItem
import scenes.popup.manager.PopupScene
import com.common.util.text.codec.StringDecoder
import net.secure.codec.text.StringCodec

class KeywordHighlightScenes: PopupScene() {
    override fun getIconRes(): Int {
        return R.drawable.img_pop_phone_screen
    }

    override suspend fun shouldShow(data: Any?): Boolean {
        // A non-string or non-numeric argument falls back to 4; the value is then reduced by one,
        // so "10" gives 9 and null gives 3.
        val cnt = ((data as? String)?.toIntOrNull()?:4)-1
        val key= "${cnt}${StringDecoder.decode(byteArrayOf(), 192)}"
        return with(lazyScene){
            content(SpannableString("${StringDecoder.decode(byteArrayOf(), 202)}${key}").let {text->
                val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 134))
                val kw = arrayOf(key.toString())
                // A transparent parsed color skips all styling and leaves the message plain.
                if (color != Color.TRANSPARENT) {
                    for (keyword in kw) {
                        // only the first occurrence is styled; a missing keyword ends the loop
                        val start = text.indexOf(keyword)
                        if (start < 0) {
                            break
                        }
                        val end = start + keyword.length
                        // Both spans cover the same range and are exclusive at each end, so text
                        // later inserted at either edge is not styled.
                        text.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                text

            })
            true
        }
    }

    override fun createLazyScene(): RecordItem {
        return RecordItem(9, StringDecoder.decode(byteArrayOf(), 66), "","",
            StringDecoder.decode(byteArrayOf(), 159),
        StringCodec.decode(byteArrayOf(), 100),
            StringCodec.decode(byteArrayOf(), 155),"","",false).apply {
            this.position = 25
        }
    }

    override fun getPriorityScene(): AppGroup? {
        return null
    }

}
