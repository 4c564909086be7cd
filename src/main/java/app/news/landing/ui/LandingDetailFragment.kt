package app.news.landing.ui

import androidx.lifecycle.ViewModelProvider
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.LandingDetailBinding
import com.eandroiddt.app.R

/**
 * The scene landing's detail (AbstractCleanPage.showFragment, when three or more pages are stale): the names of
 * the pages that the scene picked as its next targets, one a line.
 */
class LandingDetailFragment : BindingFragment<LandingDetailBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_detail

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ContainerViewModelFactory())[ScenesViewModel::class.java]

    override fun bindDialog() {
        val vm = viewModel as ScenesViewModel
        binding.detailList.text = vm.scene.ids.orEmpty().joinToString("\n") { vm.sceneStore.getNameById(it) }
    }
}
