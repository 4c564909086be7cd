/*
 * Fills a header's title and subtitle from the scene config of a ScenesViewModel shared across the
 * hosting activity, re-reading the config each time binding runs.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.binding.mapper2.LayoutIds
import com.app.main.databinding.DefaultHeaderBinding
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment

class DefaultHeaderFragment : BindingFragment<DefaultHeaderBinding, BaseViewModel>() {

    /**
     * The provider is scoped to requireActivity(), so this returns the same ScenesViewModel
     * instance that other fragments of the activity get through this factory.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ContainerViewModelFactory()).get(ScenesViewModel::class.java)

    /**
     * The casts assume createViewModel returned a ScenesViewModel and the binding is a
     * DefaultHeaderBinding; anything else throws ClassCastException.
     */
    override fun bindDialog() {
        (requireBinding() as DefaultHeaderBinding).titleView.text = (getViewModel() as ScenesViewModel).getSceneConfig().title
        (requireBinding() as DefaultHeaderBinding).subtitleView.text = (getViewModel() as ScenesViewModel).getSceneConfig().subtitle
    }

    override fun initDialog() {
    }

    override fun clearBinding() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = LayoutIds.scenes_fragment_landing_header_default
}
