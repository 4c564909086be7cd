package app.feature.onekeyclean.landing

import app.binding.mapper2.LayoutIds
import app.cache.prefs.factory.CleanPageFactory
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.storage4.MmkvHelper
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.ReportBinding
import support.lifecycle.ViewModelProvider

class LandingReportFragment : BindingFragment() {

    override fun getLayoutId() = LayoutIds.scenes_fragment_landing_content_report

    override fun createViewModel(): BaseViewModel {
        val activity = requireActivity()
        val factory: Any = ContainerViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        // Reuse the activity-scoped instance, otherwise create one and store it under the key.
        var model = viewModelStore.map[key]
        if (modelClass.isInstance(model)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(model)
            }
        } else {
            model = if (factory is ViewModelProvider.KeyedFactory) {
                factory.create(key, modelClass)
            } else {
                (factory as ContainerViewModelFactory).create(modelClass)
            }
            val oldModel = viewModelStore.map.put(key, model)
            oldModel?.clear()
        }
        return model as ScenesViewModel
    }

    override fun initView() {}

    override fun initData() {
        val transitionPages = (viewModel as ScenesViewModel).sceneStore.computeTargets()
        val firstType = transitionPages?.get(0)
        val firstName =
            firstType?.let { (viewModel as ScenesViewModel).sceneStore.getNameById(it) }
        val result0 = (requireBinding() as ReportBinding).nameText
        result0.text = firstName
        (requireBinding() as ReportBinding).nameText.setOnClickListener {
            if (firstType == 19) {
                MmkvHelper.clearAllPreferences()
            }
            firstType?.also {
                CleanPageFactory.getInstance()
                    .openPage(requireContext(), it)
            }
        }
    }

    override fun clearBinding() {}
}
