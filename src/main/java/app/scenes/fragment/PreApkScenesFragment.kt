/*
 * Shows a popup scene with a title, a subtitle, an action button and up to four app entries, and
 * reports the outcome through onCompleteCallback. bindContent reads the current scene from the
 * activity-scoped view model. If that scene is not an ApkUselessPopupScenes, the callback gets
 * false at once. Otherwise the texts are filled, the overlay is attached to the button once it is
 * laid out (either directly or through LayoutChangeListener), and the list is filled. A button
 * click goes to TrackingClickListener, which reports true, and chartView keeps the attached
 * overlay view so onDestroyView can detach it.
 */
package app.scenes.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.app.main.R
import app.util.TipAnimation as AnimationOverlay
import app.catalog.entry.AppEntry
import app.media.model2.PairConsumer
import app.news.wifi.tip.ApkUselessPopupScenes
import com.app.main.databinding.PreApkScenesBinding
import ad.delay.control.PopupScenesViewModel
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.base.ui.fragment.binding.core.BaseFragment
import com.strings.codec.text.util.StringDecoder
import androidx.fragment.app.Fragment
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo
import ui.scenes.tasks.adapter.ApkAdapter

class PreApkScenesFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so the current scene is shared with the
     * activity rather than owned by this fragment.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java)
    }
    /**
     * Only AppEntry is registered, so the list can bind AppEntry items and no other type.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(AppEntry::class, ApkAdapter() as ItemViewBinder<AppEntry, *>)
        }
    }
    /**
     * Each caller clears this right after accepting it, so one assignment gets at most one result,
     * whether false from bindContent or true from a click.
     */
    var onCompleteCallback: PairConsumer<Fragment, Boolean>? = null
    /**
     * Built on first use from two decoded strings, a flag and this fragment.
     */
    val scenesState: AnimationOverlay by lazy {
        AnimationOverlay(
            StringDecoder.decode(
                byteArrayOf(),
                254
            ),
            o0O0OoOo.oOO0oo0O(
                byteArrayOf(),
                234
            ), true,
            this,
        )
    }
    /**
     * Set from the result of attachTo and handed to detachView when the view is destroyed; it
     * stays null if the overlay was never attached.
     */
    var chartView: View? = null

    override fun onStartup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scenesState.detachView(chartView)
    }

    /**
     * The binding is inflated without attaching to the parent, so the fragment framework adds the
     * root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): ViewDataBinding = DataBindingUtil.inflate<PreApkScenesBinding>(
        inflater,
        R.layout.nf_fragment_scenes_pre_apk,
        group,
        false,
        null,
    )

    /**
     * The grid layout manager and the click listener below are set on both branches, including
     * after a false result has been reported.
     */
    override fun bindContent() {
        val scene = viewModel.currentScene()
        // A scene of any other type ends this popup at once with a false result.
        if (scene !is ApkUselessPopupScenes) {
            onCompleteCallback?.accept(this, false)
            onCompleteCallback = null
        } else {
            (this.showView() as PreApkScenesBinding).title.text =
                viewModel.currentScene().lazyScene.title
            (this.showView() as PreApkScenesBinding).subtitle.text =
                viewModel.currentScene().lazyScene.description
            (this.showView() as PreApkScenesBinding).button.text =
                viewModel.currentScene().lazyScene.buttonText
            (this.showView() as PreApkScenesBinding).button.run {
                // A button that is already laid out, with no layout pending, takes the overlay
                // now; otherwise attachment waits for the next layout pass through
                // LayoutChangeListener.
                if (this.isLaidOut && !this.isLayoutRequested) {
                    // The same visibility check runs in LayoutChangeListener, so the overlay is
                    // attached only while the fragment is visible.
                    if (this@PreApkScenesFragment.isVisible) {
                        chartView =
                            scenesState.attachTo(
                                (this@PreApkScenesFragment.showView() as PreApkScenesBinding).container,
                                (this@PreApkScenesFragment.showView() as PreApkScenesBinding).button,
                                margins = 130f,
                            )
                    }
                } else {
                    addOnLayoutChangeListener(LayoutChangeListener(this@PreApkScenesFragment))
                }
            }
            // If getEntries returns null, the list keeps whatever it showed before.
            scene.getEntries()?.let {
                if ((this.showView() as PreApkScenesBinding).list.adapter == null) {
                    (this.showView() as PreApkScenesBinding).list.adapter = adapter
                }
                // Show at most the first four entries
                adapter.items = if (it.size >= 4) it.subList(0, 4) else it
                // For example, six entries give subList(0, 4) and three entries are shown as they
                // are; a full refresh follows because the whole item list was replaced.
                adapter.notifyDataSetChanged()
            }
        }

        (this.showView() as PreApkScenesBinding).list.layoutManager =
            GridLayoutManager(
                requireContext(),
                4,
            )
        (this.showView() as PreApkScenesBinding).button.setOnClickListener(TrackingClickListener(this))
    }
}
