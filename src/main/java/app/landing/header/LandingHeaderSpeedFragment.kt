/*
 * Speed header fragment. When bound, it starts its header animation and fills the title and
 * subtitle from the activity-scoped ScenesViewModel. For scene type 10 with the feature flag
 * enabled, it also fixes the ad container's height. The other hooks do nothing beyond the base
 * behaviour.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.cache.prefs.factory.FeatureFlags
import app.scenes.container.R
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.LandingHeaderSpeedBinding

class LandingHeaderSpeedFragment : BindingFragment<LandingHeaderSpeedBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_speed
    }

    override fun initDialog() {
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            ContainerViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun bindDialog() {
        binding.animationView.apply {
            setAnimation(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 15))
            speed = 1f
            repeatCount = 1
            playAnimation()
        }

        // The cast holds because createViewModel here always returns a ScenesViewModel.
        binding.titleView.text = (viewModel as ScenesViewModel).getSceneConfig().title
        binding.descView.text = (viewModel as ScenesViewModel).getSceneConfig().subtitle

        // 开关打开时，调整容器高度
        if ((viewModel as ScenesViewModel).getSceneConfig().type == 10) {
            val featureFlags = FeatureFlags.getInstance()
            // When the flag is off, the ad container keeps the height set in its layout file.
            if (featureFlags.isEnabled()) {
                val layoutParams = binding.adContainer.layoutParams
                // LayoutParams heights are in pixels, so 300 gives a different physical size on
                // screens of different density.
                layoutParams.height = 300
                // The params object is assigned back after editing so that the view picks up the
                // new height.
                binding.adContainer.layoutParams = layoutParams
                binding.adContainer.requestLayout()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }
}
