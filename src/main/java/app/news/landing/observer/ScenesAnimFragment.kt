package app.news.landing.observer

import androidx.lifecycle.ViewModelProvider
import app.cache.base.callback.ResultCallback
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.ScenesAnimBinding
import com.eandroiddt.app.R

/**
 * The scene's confirm step (AbstractCleanPage.showConfirmFragment): plays the scene's animation, and [callback]
 * hears whether it played (false: the scene has no animation).
 */
class ScenesAnimFragment : BindingFragment<ScenesAnimBinding, BaseViewModel>() {

    var callback: ResultCallback<Boolean>? = null

    override fun getLayoutId(): Int = R.layout.scenes_fragment_anim

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ContainerViewModelFactory())[ScenesViewModel::class.java]

    override fun bindDialog() {
        (viewModel as ScenesViewModel).playSceneAnimation(binding.animView) { played -> callback?.accept(played) }
    }
}
