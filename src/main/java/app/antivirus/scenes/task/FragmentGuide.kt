/*
 * Configures one guide page on top of AbstractCleanPage by supplying the Notice and ItemInfo the
 * base page shows, its icon, and the fragments placed in the host's container. Which fragments
 * appear and which target ids are computed depend on GuideFeatureFlags, which is read afresh on
 * every call, so a flag change takes effect on the next call. The confirm step passes the caller's
 * ResultCallback to a NetworkTestFragment. The companion highlightText builds the styled summary
 * placed in the Notice.
 */
package app.antivirus.scenes.task

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.media.model2.ValueConsumer
import app.cache.base.callback.ResultCallback
import app.binding.mapper2.DrawableIds
import app.model.notice.GuideHost
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.Notice
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import app.landing.header.ReportHeaderFragment
import app.feature.onekeyclean.landing.LandingReportFragment
import app.networktest.NetworkTestFragment
import app.crashreport.FragmentHelper
import app.runtime.strings.codec.impl.StringDecoder
import app.runtime.text.util.ByteDecoder
import core.text.codec.strings.ByteStrings2

class FragmentGuide :
    AbstractCleanPage() {

    override fun showOptionFragment(
        activity: FragmentActivity,
        fragmentContainer: ViewGroup,
        guideHost: GuideHost,
    ) {
        // With the flag on, the option slot gets LandingReportFragment and showFragment uses
        // ReportHeaderFragment. With it off, ReportHeaderFragment moves here and showFragment
        // falls back to the base class.
        if (GuideFeatureFlags.getInstance().isEnabled()) {
            FragmentHelper.addFragment(
                activity.supportFragmentManager,
                LandingReportFragment(),
                fragmentContainer.id,
                "",
            )
        } else {
            FragmentHelper.addFragment(
                activity.supportFragmentManager,
                ReportHeaderFragment(),
                fragmentContainer.id,
                "",
            )
        }
    }

    override fun computeTargets(): List<Int> {
        return if (GuideFeatureFlags.getInstance().isEnabled()) {
            // List plus Int appends one element. For example, stale ids [3, 5] become [3, 5, 1].
            // Nothing is deduplicated, so a 1 already present appears twice.
            getStaleIds() + 1
        } else {
            super.computeTargets()
        }
    }

    override fun createConfig(): ItemInfo {
        // In the three IntPairs, each pair starts where the previous one ends: 0 to 33, 33 to 52,
        // 52 to 69.
        return ItemInfo(
            "", ByteStrings2.get(byteArrayOf(), 104), IntPair(0, 33), IntPair(33, 52),
            IntPair(52, 69)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds()
        // Adds the same id 12 that createState gives its Notice. The list from super is changed in
        // place, and a 12 it already holds is not removed first.
        ids.addAll(listOf(12))
        return ids
    }

    override fun getIconResId(): Int {
        return DrawableIds.ic_velocity_function
    }

    override fun createState(): Notice {
        // One argument is rebuilt on each call with a random number from 10 to 20, both ends
        // included, so repeated calls can give different Notices. The summary goes through
        // highlightText, and pinned is set to true.
        return Notice(
            12,
            StringDecoder.of(
                byteArrayOf(),
                241
            ),
            ByteStrings2.get(byteArrayOf(), 177),
            StringDecoder.of(
                byteArrayOf(),
                120
            ),
            StringDecoder.of(
                byteArrayOf(),
                251
            ),
            ByteStrings2.get(
                byteArrayOf(),
                111
            ),
            StringDecoder.of(
                byteArrayOf(),
                194
            ),
            ByteDecoder.decode(
                byteArrayOf(),
                9,
                StringBuilder()
                    .append(
                        StringDecoder.of(
                            byteArrayOf(),
                            167
                        )
                    )
                    .append((10..20).random())
            ),
            ByteStrings2.get(byteArrayOf(), 226),
            summary = highlightText(
                StringDecoder.of(
                    byteArrayOf(),
                    172
                ),
                ByteStrings2.get(byteArrayOf(), 74),
                Color.parseColor(
                    ByteStrings2.get(
                        byteArrayOf(),
                        209
                    )
                )
            ),
            pinned = true,
        )
    }

    override fun showConfirmFragment(
        activity: FragmentActivity,
        fragmentContainer: ViewGroup,
        dataProcessor: ResultCallback<Boolean>,
    ) {
        val fragment = NetworkTestFragment()
        // The callback's accept is wrapped and assigned before the fragment is added, so the
        // fragment is handed to the manager with its result sink already set.
        fragment.stateHolder = ValueConsumer(dataProcessor::accept)
        FragmentHelper.addFragment(
            activity.supportFragmentManager,
            fragment,
            fragmentContainer.id,
            "",
        )
    }

    override fun showFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        host: GuideHost,
    ) {
        // When the flag is off, super decides what is shown in the main container.
        if (GuideFeatureFlags.getInstance().isEnabled()) {
            FragmentHelper.addFragment(
                activity.supportFragmentManager,
                ReportHeaderFragment(),
                container.id,
                "",
            )
        } else {
            super.showFragment(activity, container, host)
        }
    }

    companion object {

        // Enlarges, colours and bolds the first occurrence of mark in content.
        fun highlightText(content: String, mark: String, primaryColor: Int): SpannableString {
            val spannable = SpannableString(content)

            // A colour of 0 skips all styling, and the text is returned unchanged.
            if (primaryColor != 0) {
                val start = content.indexOf(mark)
                // If mark is not found, indexOf gives -1 and plain text is returned. For content
                // "scan 42 apps" and mark "42", start is 5 and end is 7.
                if (start >= 0) {
                    val end = start + mark.length
                    val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

                    // The size is 30 in dip units because the second argument is true. Exclusive
                    // flags keep text inserted at either edge outside the span.
                    spannable.setSpan(
                        AbsoluteSizeSpan(30, true),
                        start, end,
                        flags
                    )

                    // start + mark.length equals end, so all three spans cover the same range.
                    spannable.setSpan(
                        ForegroundColorSpan(primaryColor),
                        start, start + mark.length,
                        flags
                    )

                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start, start + mark.length,
                        flags
                    )
                }
            }

            return spannable
        }
    }
}
