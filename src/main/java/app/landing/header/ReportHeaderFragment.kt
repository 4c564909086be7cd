/*
 * Fills a report header with sizes, durations and a score from the activity-scoped
 * ScenesViewModel's scene config and a fragment-scoped DurationCache. initDialog must run before
 * bindDialog, because it copies the configured size into DurationCache.unitSize, which every later
 * figure reads. The displayed current size is the larger of a stored preference and the configured
 * size; it lives in DurationCache.entries and is re-rendered by an observer. When a feature flag
 * is on, a guide label and an overlay placed by LottieOverlay are added; headerView keeps that
 * overlay so it can be removed later.
 */
package app.landing.header

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.bootstrap2.EventDispatcher
import app.base.common.core.framework.runtime.ComponentHolder
import app.util.SizeFormatter
import common.storage.prefs.SettingsStore
import app.strings.build.core.ByteDecoder
import app.strings.decode.core.impl.StringDecoder
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.scenes.R
import app.ui.scenes.databinding.ReportHeaderBinding
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.cache.prefs.factory.GuideFeatureFlags
import app.guide2.LottieOverlay
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import lib.core.text.codec.TextDecoder

/**
 * 头部布局，包装了 [ReportHeaderBinding] 里的布局
 */
class ReportHeaderFragment : BindingFragment<ReportHeaderBinding, BaseViewModel>() {
    /**
     * Places and removes the guide overlay; it is created once per fragment instance and reused on
     * every bind.
     */
    private val stateHolder by lazy { LottieOverlay() }

    /**
     * Scoped to this fragment, unlike the view model from createViewModel, which the activity
     * shares through ContainerViewModelFactory.
     */
    private val reportViewModel by lazy {
        ViewModelProvider(this).get(DurationCache::class.java)
    }


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), ContainerViewModelFactory())
                .get(ScenesViewModel::class.java)
    }

    override fun initDialog() {
        val sceneConfig = (viewModel as ScenesViewModel).getSceneConfig()
        // The config body must be a decimal number; any other text makes toLong throw
        // NumberFormatException.
        val dataUnit = sceneConfig.body.toString().toLong()
        val reportViewModel = reportViewModel
        reportViewModel.unitSize = dataUnit
        // A missing stored value reads as 0, so the configured size wins on the first run.
        val cacheValue = SettingsStore.readLong(StringDecoder.decode(byteArrayOf(), 196), 0L)
        // the larger of the cached and the configured value wins; the configured one is cached
        val trueValue = if (cacheValue > dataUnit) {
            cacheValue
        } else {
            SettingsStore.putLong(TextDecoder.decode(byteArrayOf(), 248), dataUnit)
            dataUnit
        }
        reportViewModel.entries.value = trueValue
        // Whenever entries changes, tvCurrentSize is rebuilt as a prefix, then the formatted
        // number, then its unit, then a suffix.
        reportViewModel.entries.observe(this) {
            val value = it as Long
            val leadString = SizeFormatter.formatValue(value)
            val tailString = SizeFormatter.formatUnit(value)
            binding.tvCurrentSize.text = ByteDecoder.textBuilder(byteArrayOf(), 35, binding.tvCurrentSize)
                .append(TextDecoder.decode(byteArrayOf(), 24))
                .append(leadString)
                .append(tailString)
                .append(TextDecoder.decode(byteArrayOf(), 121))
                .toString()
        }
    }

    override fun bindDialog() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 60))
        val sceneConfig = (viewModel as ScenesViewModel).getSceneConfig()
        // A summary that is a String equal to one specific decoded value is shown unchanged;
        // anything else, including non-strings, goes through finishBuilder first.
        val description = sceneConfig.summary.let {
            if (it is String && it == StringDecoder.decode(byteArrayOf(), 169)) {
                it.toString()
            } else {
                ByteDecoder.finishBuilder(byteArrayOf(), 3, StringBuilder().append(it.toString()))
            }
        }
        binding.tvDescription.text = description
        val dataLimit = reportViewModel.unitSize
        val limitLeadString = SizeFormatter.formatValue(dataLimit)
        val limitTailString = SizeFormatter.formatUnit(dataLimit)
        binding.tvLimit.text = limitLeadString + limitTailString + TextDecoder.decode(byteArrayOf(), 153)
        // Divides by a random number in [4, 5), so the used figure is about 20–25% of unitSize and
        // changes on each bind; for 100,000,000 it falls between 20,000,000 and 25,000,000.
        val usedLimit = (reportViewModel.unitSize / (Math.random() + 4)).roundToLong()
        val usedLimitLeadString = SizeFormatter.formatValue(usedLimit)
        val usedLimitTailString = SizeFormatter.formatUnit(usedLimit)
        binding.tvUsed.text = usedLimitLeadString + usedLimitTailString + TextDecoder.decode(byteArrayOf(), 239)
        // The small, medium and large sizes are each turned into duration text for the step, total
        // and restore rows.
        val stepCost = reportViewModel.formatDuration(reportViewModel.smallSize.toLong())
        val totalCost = reportViewModel.formatDuration(reportViewModel.mediumSize.toLong())
        val restoreCost = reportViewModel.formatDuration(reportViewModel.largeSize.toLong())
        binding.tvStep.text =
            ByteDecoder.labelBuilder(byteArrayOf(), 94, binding.tvStep).append(TextDecoder.decode(byteArrayOf(), 58)).append(stepCost).toString()
        binding.tvTotal.text =
            ByteDecoder.textBuilder(byteArrayOf(), 205, binding.tvTotal).append(TextDecoder.decode(byteArrayOf(), 83)).append(totalCost).toString()
        binding.tvRestore.text =
            ByteDecoder.labelBuilder(byteArrayOf(), 68, binding.tvRestore).append(TextDecoder.decode(byteArrayOf(), 182)).append(restoreCost).toString()
        // maps the size onto a piecewise linear score
        when (reportViewModel.unitSize) {
            in 0L..8388608L -> (reportViewModel.unitSize.toFloat() / 8 / 1024 / 1024 * 10 + 0).roundToInt()
            in 8388609L..33554432L -> (((reportViewModel.unitSize - 8388608L).toFloat() / 8 / 1024 / 1024 / 3) * 10 + 10).roundToInt()
            in 33554433L..83886080L -> (((reportViewModel.unitSize - 33554432L).toFloat() / 8 / 1024 / 1024 / 6) * 10 + 20).roundToInt()
            in 83886081L..167772160L -> (((reportViewModel.unitSize - 83886080L).toFloat() / 8 / 1024 / 1024 / 10) * 10 + 30).roundToInt()
            in 167772161L..419430400L -> (((reportViewModel.unitSize - 167772160L).toFloat() / 8 / 1024 / 1024 / 30) * 10 + 40).roundToInt()
            in 419430401L..838860800L -> (((reportViewModel.unitSize - 419430400L).toFloat() / 8 / 1024 / 1024 / 25) * 10 + 50).roundToInt()
            in 838860801L..1677721600L -> (((reportViewModel.unitSize - 838860800L).toFloat() / 8 / 1024 / 1024 / 100) * 15 + 70).roundToInt()
            in 1677721601L..4194304000L -> (((reportViewModel.unitSize - 1677721600L).toFloat() / 8 / 1024 / 1024 / 300) * 13 + 85).roundToInt()
            else -> TextDecoder.decode(byteArrayOf(), 98)
        }.let {
            // The score reaches the label through toString, so the Int branches and the String
            // from the else branch are handled alike.
            val builder = ByteDecoder.labelBuilder(byteArrayOf(), 107, binding.tvScore)
            ByteDecoder.appendValue(byteArrayOf(), 155, builder, it.toString())
            binding.tvScore.text = builder.append(StringDecoder.decode(byteArrayOf(), 38)).toString()
        }
        // With the flag off, guideContainer keeps whatever visibility the layout gives it.
        if (GuideFeatureFlags.getInstance().isEnabled()) {
            binding.guideContainer.visibility = View.VISIBLE
            val sceneStore = (viewModel as ScenesViewModel).sceneStore
            // The first target id is used; a null or empty result leaves id null, so the label
            // text is null and the listener gets a null id.
            val ids = sceneStore.computeTargets()
            var id: Int? = null
            if (ids != null) {
                id = ids.firstOrNull()
            }
            var content: String? = null
            if (id != null) {
                content = sceneStore.getNameById(id)
            }
            binding.tvGuide.text = content
            binding.tvGuide.setOnClickListener(HeaderClickListener(this, id))
            // Waits until tvGuide has been laid out before the overlay is placed. The old overlay
            // is removed first so that repeated binds do not stack overlays.
            binding.tvGuide.doOnLayout {
                stateHolder.removeFromParent(headerView)
                val resources = ComponentHolder.baseAppComponent.context().resources
                // The vertical offset is -30 dp in pixels: at density 2.0, -60 + 0.5 = -59.5,
                // which toInt truncates to -59.
                headerView = stateHolder.showAt(
                    binding.guideContainer,
                    binding.rootLayout,
                    20,
                    (ByteDecoder.displayMetrics(byteArrayOf(), 247, resources).density * -30.0f + 0.5f).toInt(),
                    100.0f
                )
            }
        }
    }

    override fun clearBinding() {}

    /**
     * Removes the overlay along with the view so it does not outlive the fragment's layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stateHolder.removeFromParent(headerView)
    }

    /**
     * Holds the overlay returned by showAt; it is null until the first layout pass and stays null
     * when the guide flag is off.
     */
    var headerView: View? = null
}
