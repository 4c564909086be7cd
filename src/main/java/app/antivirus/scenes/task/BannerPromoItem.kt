/*
 * Supplies one page of the base clean-page framework: its config ranges, the ids it excludes, its
 * icon, the notice it shows and the fragment used to confirm it. createState decodes the notice
 * texts and highlights one substring of the summary before returning it. showConfirmFragment
 * attaches a CoolDownFragment and passes its visibility result to the caller's callback.
 */
package app.antivirus.scenes.task

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model2.ValueConsumer
import app.cache.base.callback.ResultCallback
import app.crashreport.FragmentHelper
import app.binding.mapper2.DrawableIds
import app.scenes.cooldown.CoolDownFragment
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.Notice
import app.cache.prefs.factory.AbstractCleanPage
import app.support.text.codec.strings.StringDecoder
import app.support.span.helper.ByteDecoder as SpanHelper
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

/** 降温功能模块 */
class BannerPromoItem : AbstractCleanPage() {
    /**
     * The two IntPair ranges meet at 66, so the first covers 0 to 66 and the second carries on
     * from there to 92.
     */
    override fun createConfig(): ItemInfo {
        return ItemInfo(
            "",
            StringDecoder.decode(byteArrayOf(), 9), null, IntPair(0, 66), IntPair(66, 92)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // apply returns the base list itself, with 2 and 13 appended and no check for duplicates.
        return super.getExcludedIds().apply {
            addAll(listOf(2, 13))
        }
    }

    override fun getIconResId() = DrawableIds.ic_cooling_function

    override fun createState(): Notice {
        val content = StringDecoder.decode(byteArrayOf(), 185)
        val tvLink = o0O0OoOo.oOO0oo0O(byteArrayOf(), 245)
        val btn = o0O0OoOo.oOO0oo0O(byteArrayOf(), 64)
        val host = o0O0OoOo.oOO0oo0O(byteArrayOf(), 139)
        val keyword = o0O0OoOo.oOO0oo0O(byteArrayOf(), 181)
        val dstVideoFilePath = StringDecoder.decode(byteArrayOf(), 110)
        val cancel = StringDecoder.decode(byteArrayOf(), 194)
        val background = o0O0OoOo.oOO0oo0O(byteArrayOf(), 41)
        val desc = o0O0OoOo.oOO0oo0O(byteArrayOf(), 50)
        val topToast = StringDecoder.decode(byteArrayOf(), 67)
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so a bad
        // value fails the whole state build.
        val topToastColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 129))

        // Enlarge, colour and bold the highlighted part of the description
        val string = SpannableString(desc)
        // A colour of 0 (fully transparent black) skips the highlighting and leaves the summary
        // plain.
        if (topToastColor != 0) {
            val start = desc.indexOf(topToast)
            if (start >= 0) {
                // For example, a substring of length 4 found at index 5 gets spans over 5 to 9.
                val end = topToast.length + start
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUDE; the size is 30 in dip units.
                string.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setColor(topToastColor, string, start, topToast.length + start, 33)
                SpanHelper.setStyle(1, string, start, topToast.length + start, 33)
            }
        }

        return Notice(
            2,
            content,
            tvLink,
            btn,
            host,
            keyword,
            dstVideoFilePath,
            cancel,
            background,
            summary = string,
            dismissed = false
        )
    }

    override fun showConfirmFragment(activity: FragmentActivity, container: ViewGroup, listener: ResultCallback<Boolean>) {
        CoolDownFragment().also {
            // The fragment's result is forwarded unchanged to the caller's callback.
            it.visibilityListener = ValueConsumer { result -> listener.accept(result) }
        }
            .also {
                // The fragment goes into the container's view id with an empty tag.
                FragmentHelper.instance.addFragment(
                    activity.supportFragmentManager,
                    it,
                    container.id,
                    ""
                )
            }
    }
}
