package app.feature.onekeyclean.landing

import app.binding.mapper2.IdRes
import app.binding.mapper2.LayoutIds
import app.bootstrap2.EventDispatcher
import app.keyboard.files.FragmentResultHelper
import app.session.state.DefaultSession
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.util.text.codec.StringLookup
import java.util.HashMap
import support.lifecycle.ViewModelProvider
import support.strings.crypt.table.StringCipher

class LandingNewsFragment : BindingFragment() {

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_content_news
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
        DefaultSession.getInstance().apply {
            val config = createRequest(0, StringLookup.decode(byteArrayOf(), 105)) ?: return
            FragmentResultHelper.showFragment(
                childFragmentManager,
                config,
                IdRes.landing_content_news,
                StringCipher.decode(byteArrayOf(), 15)
            )
            val scenesViewModel = viewModel as ScenesViewModel
            val state = scenesViewModel.sceneStore.state
            EventDispatcher.onEventWithParams(
                StringLookup.decode(byteArrayOf(), 89),
                HashMap<String, String?>().apply {
                    put(StringCipher.decode(byteArrayOf(), 26), StringCipher.decode(byteArrayOf(), 27))
                    put(StringCipher.decode(byteArrayOf(), 186), state.name)
                    put(StringLookup.decode(byteArrayOf(), 82), StringLookup.decode(byteArrayOf(), 87))
                })
        }
    }

    override fun clearBinding() {}
}
