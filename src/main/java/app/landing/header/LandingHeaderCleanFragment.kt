/*
 * Header fragment that shows the current scene's title and subtitle. They come from a
 * ScenesViewModel scoped to the host activity. Of the hook overrides, only bindDialog does any
 * work.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.scenes.container.R
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.LandingHeaderCleanBinding

class LandingHeaderCleanFragment : BindingFragment<LandingHeaderCleanBinding, BaseViewModel>() {
    
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_clean
    }
    
    override fun initDialog() {
    }
    
    override fun createViewModel(): BaseViewModel {
        // Because the provider is keyed to the activity, every fragment in it that asks for
        // ScenesViewModel gets the same instance.
        return ViewModelProvider(requireActivity(), ContainerViewModelFactory())[ScenesViewModel::class.java]
    }
    
    override fun bindDialog() {
        // The cast holds because createViewModel here always returns a ScenesViewModel.
        binding.titleView.text = (viewModel as ScenesViewModel).getSceneConfig().title
        binding.descView.text = (viewModel as ScenesViewModel).getSceneConfig().subtitle
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }
}
