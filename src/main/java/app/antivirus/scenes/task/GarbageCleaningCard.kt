/*
 * Customizes an AbstractCleanPage: it adds excluded ids and supplies its own config, icon, notice
 * state and fragments. GuideFeatureFlags is read separately in computeTargets, showFragment and
 * showOptionFragment. When the flag is on, these use their own ids or fragments; when it is off,
 * they defer to the base class. Every fragment added here goes into the container whose id is
 * taken from the passed ViewGroup, with an empty tag.
 */
package app.antivirus.scenes.task

import androidx.fragment.app.FragmentActivity
import android.view.ViewGroup
import app.cache.base.callback.ResultCallback
import app.media.model2.ValueConsumer
import app.binding.mapper2.DrawableIds
import app.cache.prefs.factory.AbstractCleanPage
import app.cache.prefs.factory.GuideFeatureFlags
import app.landing.header.LandingHeaderOneKeyFragment
import app.feature.onekeyclean.landing.CleanLandingFragment
import app.scenes.fragment2.ScenesFragment
import app.model.notice.GuideHost
import app.model.notice.IntPair
import app.model.notice.ItemInfo
import app.model.notice.Notice
import app.crashreport.FragmentHelper
import app.text.codec.core.impl.StringDecoder
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class GarbageCleaningCard : AbstractCleanPage() {

    // Extends the list returned by the base class in place.
    override fun getExcludedIds(): MutableList<Int> {
            val list = super.getExcludedIds()
            // The four ids are appended after the base ids with no check for ones already present,
            // so an id the base list already holds appears twice.
            list.addAll(listOf(10, 1, 8, 16))
            return list
        }

    /**
     * The second pair starts at 0x41, the same value the first pair ends at.
     */
    override fun createConfig(): ItemInfo = ItemInfo(
            "",
            StringDecoder.decode(byteArrayOf(), 21),
            null,
            IntPair(0, 0x41),
            IntPair(0x41, 0x5c),
        )

    override fun getIconResId(): Int = DrawableIds.ic_garbagecleaning_function

    // Parameters that are not passed keep their default values.
    override fun createState(): Notice = Notice(
            10,
            StringDecoder.decode(byteArrayOf(), 147),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 110),
            StringDecoder.decode(byteArrayOf(), 23),
            "",
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 245),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 35),
            "",
            extra = o0O0OoOo.oOO0oo0O(byteArrayOf(), 244),
            pinned = true
        )

    override fun computeTargets(): List<Int> {
        return if (GuideFeatureFlags.getInstance().isEnabled()) {
            // Plus on a List builds a new list with 1 appended, so stale ids [3, 5] give [3, 5,
            // 1].
            getStaleIds() + 1
        } else {
            super.computeTargets()
        }
    }

    override fun needsConfirm(): Boolean = false

    override fun showConfirmFragment(
        activity: FragmentActivity,
        isNeedsPick: ViewGroup,
        booleanCallback: ResultCallback<Boolean>
    ) {
        FragmentHelper.addFragment(
            activity.supportFragmentManager,
            ScenesFragment().apply {
                // booleanCallback's accept is passed as a function reference into the
                // ValueConsumer set on the new fragment, which is the only link from the fragment
                // to the callback.
                this.stateHolder = ValueConsumer(booleanCallback::accept)
            },
            isNeedsPick.id,
            ""
        )
    }

    override fun showFragment(
        activity: FragmentActivity,
        showPinFlowOwner: ViewGroup,
        onSceneCallback: GuideHost
    ) {
        // Only the flag-off path passes onSceneCallback on; the landing fragment is added without
        // it.
        if (GuideFeatureFlags.getInstance().isEnabled()) {
            FragmentHelper.addFragment(
                activity.supportFragmentManager,
                CleanLandingFragment(),
                showPinFlowOwner.id,
                ""
            )
        } else {
            super.showFragment(activity, showPinFlowOwner, onSceneCallback)
        }
    }

    override fun showOptionFragment(
        activity: FragmentActivity,
        showPinFlowOwner: ViewGroup,
        onSceneCallback: GuideHost
    ) {
        // Same split as showFragment, except the flag-on path adds the header fragment.
        if (GuideFeatureFlags.getInstance().isEnabled()) {
            FragmentHelper.addFragment(
                activity.supportFragmentManager,
                LandingHeaderOneKeyFragment(),
                showPinFlowOwner.id,
                ""
            )
        } else {
            super.showOptionFragment(activity, showPinFlowOwner, onSceneCallback)
        }
    }

}
