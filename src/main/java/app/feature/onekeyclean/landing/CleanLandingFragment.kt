/*
 * Drives the one-key-clean landing screen: it plays a two-phase Lottie intro, fills the title,
 * description, action label and hint from the activity-scoped ScenesViewModel, and pins a
 * GuideOverlay to the action button. bindDialog runs setupLandingViews first, which hides the
 * title and description, starts frames 0 to 30 and schedules the overlay; CleanAnimatorListener
 * then calls showCleanResult to reveal them and play frames 30 to 268. The first target id from
 * sceneStore picks the click behaviour and, for some ids, a styled hint that replaces the item's
 * own hint. The view returned by GuideOverlay.show is kept in cleanResultView so each re-show and
 * onDestroyView can dismiss it.
 */
package app.feature.onekeyclean.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import app.ads.nativead.adapter.NativeAdAdapter
import app.ads.nativead.AdSlotKey
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.app.guide.overlay.GuideOverlay
import com.app.scenes.R
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import com.app.scenes.databinding.ScenesFragmentLandingContentOneKeyCleanBinding
import app.cache.prefs.factory.GuideFeatureFlags
import app.storage4.MmkvHelper
import com.base.app.core.di.component.holder.AppComponentHolder
import app.lib.sdk.common.util.delegate.AdLog
import app.feature.onekeyclean.landing.NoOpConsumer as LandingItemCallback
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The BaseViewModel type parameter is narrowed to ScenesViewModel by casts in bindDialog, which
 * depend on createViewModel returning that type.
 */
class CleanLandingFragment : BindingFragment<ScenesFragmentLandingContentOneKeyCleanBinding, BaseViewModel>() {

    /**
     * Overlay helper shared by both show paths in setupLandingViews and by onDestroyView; built
     * through the AdLog.lazy delegate rather than at construction.
     */
    val stateLazy by AdLog.lazy { GuideOverlay() }
    /**
     * The initializer calls requireActivity, so the first read must happen while the fragment is
     * attached or it throws. AdSlotKey items are rendered by NativeAdAdapter with
     * LandingItemCallback, an alias for NoOpConsumer.
     */
    val multiTypeAdapter by AdLog.lazy {
        val adapter = MultiTypeAdapter()
        val activity = requireActivity()
        adapter.register(AdSlotKey::class, NativeAdAdapter(activity, LandingItemCallback))
        adapter
    }
    /**
     * Last view returned by stateLazy.show; it is passed to dismiss before every new show and in
     * onDestroyView, and stays null until the first show.
     */
    var cleanResultView: View? = null

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_one_key_clean

    /**
     * Scoped to the activity, so this fragment gets the same ScenesViewModel instance as anything
     * else asking that activity's ViewModelProvider for it.
     */
    override fun createViewModel(): BaseViewModel {
        val owner = requireActivity()
        val factory = ContainerViewModelFactory()
        return ViewModelProvider(owner, factory).get(ScenesViewModel::class.java)
    }

    /**
     * setupLandingViews runs before the texts are set, so the title and description stay hidden
     * during the intro frames and appear only when showCleanResult runs.
     */
    override fun bindDialog() {
        setupLandingViews()
        requireBinding().tvTitle.text = (viewModel as ScenesViewModel).getSceneConfig().title
        requireBinding().tvDesc.text = (viewModel as ScenesViewModel).getSceneConfig().body
        // Only the first target id is used. computeTargets must return null or a non-empty list,
        // because get(0) is called on any non-null result; null leaves stepId, item, label and
        // hint all null.
        val list = (viewModel as ScenesViewModel).sceneStore.computeTargets()
        val stepId = list?.get(0)
        val item = stepId?.let {
            (viewModel as ScenesViewModel).sceneStore.findById(it)
        }
        val label = item?.getState()?.label
        // Default hint from the item's state; kept for ids without a branch in the when below and
        // replaced for ids that have one.
        var hint: CharSequence? = item?.getState()?.hint
        val target = requireBinding().tvAction
        target.text = label
        // stepId is captured at bind time, so the click acts on the id that was first when the
        // screen was bound. Id 19 clears all preferences through MmkvHelper before the guide is
        // shown; a null id makes the click do nothing.
        target.setOnClickListener {
            if (stepId != null && stepId == 19) {
                MmkvHelper.clearAllPreferences()
            }
            if (stepId != null) {
                GuideFeatureFlags.getInstance()
                    .show(requireContext(), stepId)
            }
        }
        // Inclusive range, so a value from 400 to 700, drawn once per bind and used only in the
        // text for ids 21 and 25.
        val randomCount = (400..700).random()
        val view1 = requireBinding().tvHint

        // Ids 2, 6, 12, 19, 22, 23 and 24 build a hint from fixed text with optional enlarged
        // words; 21 and 25 build it around randomCount and colour that number; any other id, or
        // null, keeps the item's hint.
        when (stepId) {
            2 -> {
                val desc = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 214)
                val keys = arrayOf<String?>()
                val spannable = SpannableString(desc)
                // Each non-null word has its first occurrence enlarged to 24dp, the true flag
                // meaning dip units. The loop stops at the first word not found in desc, so words
                // after it in keys are skipped even if present.
                for (word in keys) {
                    if (word != null) {
                        val start = desc.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        // Exclusive on both ends, so text later inserted at either edge of the
                        // word does not take on the size.
                        spannable.setSpan(
                            AbsoluteSizeSpan(24, true),
                            start,
                            start + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = spannable
            }

            21 -> {
                val builder = StringBuilder()
                // Oooooo0 receives builder and randomCount, and content is then derived from that
                // builder, while term is derived from a second builder holding only the number.
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.Oooooo0(byteArrayOf(), 186, builder, randomCount)
                val content = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(), 242, builder)
                // Holds only the digits of randomCount, for example "523" when the draw was 523,
                // so term is derived from the number alone and can be looked up inside content.
                val builder1 = StringBuilder().append(randomCount)
                val term = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(), 132, builder1)
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // which would abort the rest of the bind.
                val color = Color.parseColor(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 59)
                )
                val standard = SpannableString(content)
                // A null term or a parsed colour of 0 leaves content unstyled; styling also needs
                // term to occur in content, and only its first occurrence gets the size and
                // colour.
                if (term != null && color != 0) {
                    val index = content.indexOf(term)
                    if (index >= 0) {
                        standard.setSpan(
                            AbsoluteSizeSpan(24, true),
                            index,
                            index + term.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Same start and end as the size span, so both styles cover exactly the
                        // term: with index 10 and a three-digit term, characters 10 to 12.
                        security.text.ops.TextOps.setColorSpan(
                            color,
                            standard,
                            index,
                            term.length + index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = standard
            }

            22 -> {
                val desc = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 79)
                val keys = arrayOf<String?>()
                val spannable = SpannableString(desc)
                for (word in keys) {
                    if (word != null) {
                        val start = desc.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        spannable.setSpan(
                            AbsoluteSizeSpan(24, true),
                            start,
                            start + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = spannable
            }

            23 -> {
                val desc = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 41)
                val keys = arrayOf<String?>()
                val spannable = SpannableString(desc)
                for (word in keys) {
                    if (word != null) {
                        val start = desc.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        spannable.setSpan(
                            AbsoluteSizeSpan(24, true),
                            start,
                            start + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = spannable
            }

            24 -> {
                // Text comes from the same call setupLandingViews uses for the animation, with a
                // different number; otherwise built like the other fixed-text branches.
                val desc = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 142)
                val keys = arrayOf<String?>()
                val spannable = SpannableString(desc)
                for (word in keys) {
                    if (word != null) {
                        val start = desc.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        spannable.setSpan(
                            AbsoluteSizeSpan(24, true),
                            start,
                            start + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = spannable
            }

            6 -> {
                val desc = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 62)
                val keys = arrayOf<String?>()
                val spannable = SpannableString(desc)
                for (word in keys) {
                    if (word != null) {
                        val start = desc.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        spannable.setSpan(
                            AbsoluteSizeSpan(24, true),
                            start,
                            start + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = spannable
            }

            25 -> {
                val builder = StringBuilder()
                // Same construction as id 21, but with oO00O0oo in place of o0O0OOoo and different
                // numeric arguments.
                oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.Oooooo0(byteArrayOf(), 70, builder, randomCount)
                val content = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 234, builder)
                val builder1 = StringBuilder().append(randomCount)
                val term = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oO00O0oo(byteArrayOf(), 147, builder1)
                val color = Color.parseColor(
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 15)
                )
                val standard = SpannableString(content)
                // Same rule as id 21: styling needs a non-null term, a non-zero colour and term
                // found in content.
                if (term != null && color != 0) {
                    val index = content.indexOf(term)
                    if (index >= 0) {
                        standard.setSpan(
                            AbsoluteSizeSpan(24, true),
                            index,
                            index + term.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        security.text.ops.TextOps.setColorSpan(
                            color,
                            standard,
                            index,
                            term.length + index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = standard
            }

            12 -> {
                val desc = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 156)
                val keys = arrayOf<String?>()
                val spannable = SpannableString(desc)
                for (word in keys) {
                    if (word != null) {
                        val start = desc.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        spannable.setSpan(
                            AbsoluteSizeSpan(24, true),
                            start,
                            start + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = spannable
            }

            19 -> {
                // Id 19 is also the id whose click clears preferences; its hint is built like the
                // other fixed-text branches.
                val desc = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 84)
                val keys = arrayOf<String?>()
                val spannable = SpannableString(desc)
                for (word in keys) {
                    if (word != null) {
                        val start = desc.indexOf(word)
                        if (start < 0) {
                            break
                        }
                        spannable.setSpan(
                            AbsoluteSizeSpan(24, true),
                            start,
                            start + word.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hint = spannable
            }
        }
        // Runs after the when, so a branch's hint wins over the item's; a null hint leaves the
        // view with empty text.
        view1.text = hint
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses whatever overlay view the most recent show returned, or passes null if none
        // was shown.
        stateLazy.dismiss(cleanResultView)
    }

    fun setupLandingViews() {
        requireBinding().tvTitle.visibility = View.GONE
        requireBinding().tvDesc.visibility = View.GONE

        val animationView = requireBinding().lottieView
        // Phase one: frames 0 to 30 with repeatCount 1, so the range plays twice before
        // onAnimationEnd fires. The listener is added before playAnimation so the end of this
        // phase is observed.
        animationView.setAnimation(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 225))
        animationView.speed = 1f
        animationView.repeatCount = 1
        animationView.setMinAndMaxFrame(0, 30)
        animationView.addAnimatorListener(CleanAnimatorListener(animationView, this))
        animationView.playAnimation()

        // Places the guide overlay on the action button once it has been laid out
        fun scheduleCleanOverlay(button: TextView) {
            // If the button has no valid size yet, the overlay waits for the next layout pass;
            // otherwise it is shown at once. The listener removes itself on its first call, so
            // each schedule shows the overlay once.
            if (!button.isLaidOut || button.isLayoutRequested) {
                button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        // Any earlier overlay is dismissed first so at most one is shown. This
                        // callback reads tvAction and clContent from the binding rather than the
                        // button parameter; the only caller passes tvAction, so they are the same
                        // view.
                        stateLazy.dismiss(cleanResultView)
                        val resources = AppComponentHolder.baseAppComponent.context().resources
                        // The offset is density times 5, rounded to nearest by adding 0.5 before
                        // truncation: density 2.75 gives 13.75 + 0.5 = 14.25, so 14.
                        cleanResultView = stateLazy.show(
                            requireBinding().clContent,
                            requireBinding().tvAction,
                            9,
                            (oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(), 247, resources).density * 5.0f + 0.5f).toInt(),
                            150.0f
                        )
                    }
                })
            } else {
                // Same dismiss-then-show as the layout callback, for a button that is already laid
                // out.
                stateLazy.dismiss(cleanResultView)
                val resources = AppComponentHolder.baseAppComponent.context().resources
                cleanResultView = stateLazy.show(
                    requireBinding().clContent,
                    requireBinding().tvAction,
                    9,
                    (oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00OoOOo(byteArrayOf(), 247, resources).density * 5.0f + 0.5f).toInt(),
                    150.0f
                )
            }
        }

        scheduleCleanOverlay(button = requireBinding().tvAction)
    }

    /**
     * Nested rather than inner, so it reaches showCleanResult through the fragment reference it
     * holds.
     */
    class CleanAnimatorListener(
        val view: LottieAnimationView,
        val fragment: CleanLandingFragment
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Removing all listeners before the second phase starts keeps that phase's own end or
            // cancel from calling showCleanResult again, which would restart frames 30 to 268 over
            // and over.
            view.removeAllAnimatorListeners()
            fragment.showCleanResult()
        }

        /**
         * A cancelled first phase still reveals the result, so the title and description never
         * stay hidden because of a cancel.
         */
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAllAnimatorListeners()
            fragment.showCleanResult()
        }
    }

    /**
     * Reveals the views hidden by setupLandingViews and plays frames 30 to 268; repeatCount is
     * still 1 from setup, so this range also plays twice.
     */
    private fun showCleanResult() {
        requireBinding().tvTitle.visibility = View.VISIBLE
        requireBinding().tvDesc.visibility = View.VISIBLE
        val animationView = requireBinding().lottieView
        animationView.setMinAndMaxFrame(30, 268)
        animationView.playAnimation()
    }

    override fun initData() {}

    fun initObserver() {}
}
