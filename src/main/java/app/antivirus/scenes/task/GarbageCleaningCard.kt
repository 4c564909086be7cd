package app.antivirus.scenes.task

import androidx.fragment.app.FragmentActivity
import android.view.ViewGroup
import app.ad.log.core.data.util.AdLog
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
import o0O0Oo0.oOOOO0oo.oO000OoO_2
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class GarbageCleaningCard : AbstractCleanPage() {

    // Extends the list returned by the base class in place.
    override val staleIds: MutableList<Int>
        get() {
            val list = super.staleIds
            list.addAll(oO000OoO_2.oO000O0O(10, 1, 8, 16))
            return list
        }

    override val creationConfig: ItemInfo
        get() = ItemInfo(
            category = "",
            pieceType = StringDecoder.decode(byteArrayOf(), 21),
            action = null,
            itemRange = IntPair(0, 0x41),
            numericRange = IntPair(0x41, 0x5c),
        )

    override val buttonLabelRes: Int
        get() = DrawableIds.ic_garbagecleaning_function

    // Parameters that are not passed keep their default values.
    override val initialState: Notice
        get() = Notice(
            10,
            StringDecoder.decode(byteArrayOf(), 147),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 110),
            StringDecoder.decode(byteArrayOf(), 23),
            "",
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 245),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 35),
            "",
            extraKey = o0O0OoOo.oOO0oo0O(byteArrayOf(), 244),
            isEnabled = true
        )

    override fun targetsForState(): List<Int> {
        return if (GuideFeatureFlags.getInstance().isEnabled()) {
            oO000OoO_2.oo000OoO(AdLog.idsOf(baseIds()), 1)
        } else {
            super.targetsForState()
        }
    }

    override val needConfirm: Boolean
        get() = false

    override fun needsPickFragment(
        activity: FragmentActivity,
        isNeedsPick: ViewGroup,
        booleanCallback: ValueConsumer<Boolean>
    ) {
        FragmentHelper.safeShowFragment(
            activity.supportFragmentManager,
            ScenesFragment().apply {
                this.booleanCallback = booleanCallback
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
        if (GuideFeatureFlags.getInstance().isEnabled()) {
            FragmentHelper.safeShowFragment(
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
        if (GuideFeatureFlags.getInstance().isEnabled()) {
            FragmentHelper.safeShowFragment(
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
