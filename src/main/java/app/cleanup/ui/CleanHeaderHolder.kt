/*
 * Builds and updates the header of a cleanup screen: a toolbar, a Lottie animation, a summary line
 * and a subtitle. createView inflates the layout and fills the lateinit views, so it must run
 * before bindState, updateSummary or showSize. Each bindState call takes a Quota whose limit picks
 * a phase: 100 or 101 starts a looping animation, 102 launches updateSummary, and 105 shows a
 * result chosen by level. lastType and lastSize keep the previous call's limit and sequence, so
 * the next call can skip restarting the animation and can work out the amount saved.
 */
package app.cleanup.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.eandroiddt.app.R as KitR
import app.util.SizeFormatter
import app.keyboard.files.ThemeUtils
import app.media.model2.Quota
import app.media.model2.TrackBundle
import app.keyboard.files.ScopeHelper
import app.cleanup.main.R
import app.cleanup.main.databinding.CleanHeaderViews
import app.junk.model.UrlParts
import app.cleanup.ui.level.AnimationStep
import app.common.util.StorageUtils
import com.airbnb.lottie.LottieAnimationView

class CleanHeaderHolder(context: Context, var mode: Int, var callback: () -> Unit) : ViewHolderBase<Quota>(context) {

    /**
     * Rewinds the Lottie view to its first frame whenever its animator ends or is cancelled, so a
     * stopped animation does not stay on a middle frame.
     */
    class ResetOnEndListener(private val animation: LottieAnimationView) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            this.animation.progress = 0f
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this.animation.progress = 0f
        }
    }

    /**
     * Sequence from the previous bindState call. The 105 branch subtracts the current sequence
     * from it, so 500 followed by 120 gives a saved amount of 380.
     */
    var lastSize = 0L
    /**
     * Limit from the previous bindState call. The 100/101 branch skips its animation setup only
     * when this is 101.
     */
    var lastType = 0

    /**
     * Its scheme becomes the image-assets folder and its host the animation passed to
     * setAnimation. When it is null, both receive null.
     */
    var animationData: UrlParts? = null
    var state: app.clean.fragment.CleanPageStates? = null
    lateinit var views: CleanHeaderViews

    override fun createView(context: Context): View {
        // Inflated with a null root and attachToRoot false, so the view is returned unattached and
        // no parent layout params are applied.
        rootView = LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null, false)
        // DataBindingUtil.bind returns null for a layout without data binding, and the !! then
        // throws.
        views = DataBindingUtil.bind<CleanHeaderViews>(rootView)!!

        views.toolbarBackListener.indicator.setBackgroundResource(android.R.color.transparent)

        // Attached once here, so every later playAnimation call from bindState rewinds when it
        // stops.
        views.animation.addAnimatorListener(ResetOnEndListener(views.animation))

        return rootView
    }

    /**
     * Counts children across all items, where a null item list or null children count as 0. For
     * example, items with 3, null and 2 children give size 5.
     */
    fun updateSummary(bundle: TrackBundle) {
        val size = bundle.items?.sumOf { (it.children?.size ?: 0).toLong() } ?: 0L
        val sequence = bundle.sequence

        // One of three summary wordings, picked at random
        val type = (1 until 4).random()

        val summaryText: SpannableStringBuilder  = SpannableStringBuilder()
        when (type) {
            1 -> AnimationStep.appendSize(summaryText, bundle.sequence)

            2 -> {
                // Number of whole 20 MiB blocks (20,971,520 bytes) in sequence. For example,
                // 52,428,800 gives 2, and anything below 20 MiB gives 0, which falls back to the
                // plain size text.
                val more = sequence / (20L * 1024 * 1024)
                if (more < 1) {
                    AnimationStep.appendSize(summaryText, sequence)
                } else {
                    // Joins plain and coloured segments. Color.parseColor throws
                    // IllegalArgumentException if a colour string cannot be parsed.
                    summaryText
                        .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 179))
                        .append(StorageUtils.colorText(SizeFormatter.formatValue(sequence).plus(SizeFormatter.formatUnit(sequence)),
                            Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 218))))
                        .append(StorageUtils.colorText(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 163),
                            Color.parseColor(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 46))))
                        .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 57))
                        .append(StorageUtils.colorText(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 144),
                            Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 161))))
                        .append(StorageUtils.colorText(more.toString(),
                            Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 64))))
                        .append(StorageUtils.colorText(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13),
                            Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 247))))
                }
            }

            // This wording shows the item count size and the value from
            // StorageUtils.getStorageUsage().
            3 -> {
                summaryText
                    .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 62))
                    .append(StorageUtils.colorText(size.toString(),
                        Color.parseColor(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 162))))
                    .append(StorageUtils.colorText(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 188),
                        Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 169))))
                    .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 170))
                    .append(StorageUtils.colorText(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 189),
                        Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 68))))
                    .append(StorageUtils.colorText(StorageUtils.getStorageUsage().toString(),
                        Color.parseColor(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 67))))
            }
        }

        // The builder is local, so the view gets the finished text in one assignment.
        views.summary.text = summaryText
    }

    fun bindState(context: Context, quota: Quota) {
        val navToolbar = views.toolbarBackListener.toolbar
        // Only modes 2 and 4 set a title. Any other mode keeps the title from the layout.
        when(mode) {
            2 -> navToolbar.title = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 93)
            4 -> navToolbar.title = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 55)
        }

        // Uses the context parameter rather than this.context. A click finishes only when that
        // context is an Activity and does nothing otherwise.
        navToolbar.setNavigationOnClickListener {
            (context as? Activity)?.finish()
        }

        when (quota.limit) {
            105 -> {
                val quotaValue = quota.value
                val sequence = quotaValue?.sequence ?: 0L
                // Can be negative if the sequence grew since the last call, for example 100 then
                // 150 gives -50.
                val saved = lastSize - sequence
                var id: Long = 0

                val items = quotaValue?.items
                // The id of the last item with type 1 wins. If no item has type 1, id stays 0.
                items?.forEach {
                    if (it.type == 1) {
                        id = it.id
                    }
                }

                // Any ordinal other than 0, 1 or 2 leaves the views unchanged.
                when (AnimationStep.levelOf(id).ordinal) {
                    0 -> {
                        // Level 0 shows the fixed text and may fire callback through showSize.
                        showSize(quotaValue?.sequence ?: 0L)
                    }

                    1 -> {
                        // Theme's primary color resource, or the default green when the theme has none
                        val resId = ThemeUtils.resolveResourceId(this.context, KitR.attr.colorPrimary)
                        views.indicator.setBackgroundResource(if (resId == 0) KitR.color.color_16B334 else resId)
                        views.summary.text = AnimationStep.formatUsage(saved, sequence)
                        views.subtitle.text = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 195)
                    }

                    2 -> {
                        // Level 2 uses the same summary as level 1 but the warning colour and a
                        // different subtitle.
                        views.indicator.setBackgroundResource(R.color.cleanup_junk_waring)
                        views.summary.text = AnimationStep.formatUsage(saved, sequence)
                        views.subtitle.text = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 81)
                    }
                }
            }

            100, 101 -> {
                // Starts the looping animation and the scanning text unless the previous call had
                // limit 101. So 100 followed by 100 restarts the animation, while 101 followed by
                // either value does not.
                if (lastType != 101) {
                    views.animation.apply {
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART

                        imageAssetsFolder = animationData?.scheme
                        setAnimation(animationData?.host)
                        playAnimation()
                    }

                    views.summary.text = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 49)

                    views.subtitle.visibility = View.GONE
                }
            }

            102 -> {
                // Runs through ScopeHelper. A null quota.value skips the update, and each run may
                // pick a different wording.
                ScopeHelper.launch {
                    quota.value?.let { updateSummary(it) }
                }
            }
        }

        // Recorded only after the branch, so the 105 case above reads the previous call's values.
        lastType = quota.limit
        lastSize = quota.value?.sequence ?: 0
    }

    /**
     * sizeAlloc only decides the callback and does not change the text. 900,000 fires callback,
     * while 1,024,000 or more does not.
     */
    fun showSize(sizeAlloc: Long) {
        views.summary.text = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 158)
        views.subtitle.visibility = View.GONE

        if (sizeAlloc < 1024000L) {
            callback()
        }
    }
}
