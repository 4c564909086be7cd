/*
 * Header fragment for the one-key layout. It binds no data from the view model. It holds a lazily
 * built MultiTypeAdapter that renders AdSlotKey items through NativeAdAdapter, with ResultConsumer
 * passed as the result consumer.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ads.nativead.AdSlotKey
import app.ads.nativead.adapter.NativeAdAdapter
import app.scenes.container.R
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.LandingHeaderOneKeyCleanBinding
import com.drakeet.multitype.MultiTypeAdapter

class LandingHeaderOneKeyFragment : BindingFragment<LandingHeaderOneKeyCleanBinding, BaseViewModel>() {

    /**
     * Despite its name, this holds a Lazy of the adapter, not a view model. The adapter is built
     * on first access to value, which calls requireActivity, so that access must happen while the
     * fragment is attached.
     */
    @JvmField
    val lazyViewModel = lazy {
        MultiTypeAdapter().apply {
            register(
                AdSlotKey::class, NativeAdAdapter(
                    requireActivity(), ResultConsumer
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_one_key_clean
    }

    override fun initDialog() {
    }

    override fun createViewModel(): BaseViewModel {
        // This is the same activity-scoped ScenesViewModel that the other landing header fragments
        // request.
        return ViewModelProvider(requireActivity(), ContainerViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun bindDialog() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }
}
