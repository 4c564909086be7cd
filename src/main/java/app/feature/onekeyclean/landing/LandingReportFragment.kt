/*
 * Shows the first target from the shared scene store as clickable text. A click starts cleanup on
 * that target's store. The text is filled and the listener is attached once, in initData, using
 * values captured at that moment.
 */
package app.feature.onekeyclean.landing

import app.binding.mapper2.LayoutIds
import app.cache.prefs.factory.manager.SceneStoreManager as CleanPageFactory
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.storage4.MmkvHelper
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.ReportBinding
import androidx.lifecycle.ViewModelProvider

class LandingReportFragment : BindingFragment<ReportBinding, BaseViewModel>() {

    override fun getLayoutId() = LayoutIds.scenes_fragment_landing_content_report

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ContainerViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {}

    override fun initData() {
        // Targets are computed once here, so later changes to the store do not update the shown
        // name or the click target.
        val transitionPages = (viewModel as ScenesViewModel).sceneStore.computeTargets()
        // getOrNull gives null on an empty list, so the label is cleared and a click does nothing.
        val firstType = transitionPages.getOrNull(0)
        val firstName =
            firstType?.let { (viewModel as ScenesViewModel).sceneStore.getNameById(it) }
        val result0 = (requireBinding() as ReportBinding).nameText
        result0.text = firstName
        (requireBinding() as ReportBinding).nameText.setOnClickListener {
            // Only type 19 also wipes all stored preferences, and it does so before its cleanup
            // starts.
            if (firstType == 19) {
                MmkvHelper.clearAllPreferences()
            }
            firstType?.also {
                // A type with no registered store is skipped silently through the safe call.
                CleanPageFactory.getInstance()
                    .getStore(it)?.startCleanup(requireContext())
            }
        }
    }

    override fun clearBinding() {}
}
