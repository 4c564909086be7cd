/*
 * Builds a popup scene that supplies an icon, a record item with decoded texts and a partly
 * coloured summary, and a fragment to present it. Display is permitted for any argument. findScene
 * wraps the caller's consumer in ActionCallback before handing it to the fragment factory, so
 * whatever presenter the fragment reports reaches that consumer with false.
 */
package app.news.wifi.tip

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.common.strings.codec.StringDecoder
import app.common.text.join.StringConcat
import app.media.model2.PairConsumer
import app.news.wifi.RandomUIres as Drawables
import app.catalog.entry.RecordItem
import app.popup.scenespre.PopupScenesPreFragment
import scenes.popup.manager.PopupScene
import common.ui.provider.PresenterProvider
import core.util.text.codec.ByteStrings2

class WifiDisconnectTip : PopupScene() {

    override fun getIconRes(): Int =
        Drawables.news_tp_pop_wifi_disconnect

    override fun createLazyScene(): RecordItem {
        val intro = ByteStrings2.decode(byteArrayOf(), 171)
        val titleText = ByteStrings2.decode(byteArrayOf(), 69)
        val timeText = ByteStrings2.decode(byteArrayOf(), 115)
        val infoText = ByteStrings2.decode(byteArrayOf(), 128)
        val leadText = ByteStrings2.decode(byteArrayOf(), 68)
        val highlightText = StringDecoder.decode(byteArrayOf(), 25)

        val summary = StringConcat.concat(leadText, highlightText)
        val spannableString = SpannableString(summary)

        // Colour the part of the summary that follows the lead text
        val foregroundColorSpan =
            ForegroundColorSpan(Color.parseColor(ByteStrings2.decode(byteArrayOf(), 176)))
        // The indices assume the summary begins with leadText unchanged; a 10-character lead and
        // 5-character highlight give the range 10 to 15.
        val highlightStart = leadText.length
        val highlightEnd = leadText.length + highlightText.length

        // With INCLUSIVE_EXCLUSIVE, text later inserted at the start of the range takes the
        // colour, and text inserted at its end does not.
        spannableString.setSpan(
            foregroundColorSpan,
            highlightStart,
            highlightEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return RecordItem(
            2, intro, titleText, "", timeText, infoText, spannableString, "", ""
        ).apply {
            position = 26
        }
    }

    /**
     * Returns true for any r, including null.
     */
    override fun canShow(r: Any?): Boolean {
        return true
    }

    override fun findScene(popviewPresenter: PairConsumer<PresenterProvider, Boolean>): PresenterProvider {
        return PopupScenesPreFragment.newInstance(
            ActionCallback(popviewPresenter)
        )
    }

    // Forwards the presenter to the wrapped consumer, always reporting false
    internal class ActionCallback<T, O> constructor(private val delegate: PairConsumer<PresenterProvider, Boolean>) :
        PairConsumer<T, O> {
        override fun accept(p: T?, o: O?) {
            // The incoming o is ignored, and a p that is not a PresenterProvider fails the cast.
            delegate.accept(p as PresenterProvider, false)
        }
    }
}
