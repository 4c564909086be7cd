/*
 * Shows a list of EndpointInfo items, read from the fragment's arguments, in a vertical
 * RecyclerView through a MultiTypeAdapter. initView sets the activity title and the layout
 * manager, and initData attaches the adapter and fills it. The view model comes from the host
 * activity's scope.
 */
package app.wifi.device.detail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.text.codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.binding.mapper2.LayoutIds
import com.app.scenes.databinding.ScenesFragmentNetworkCheckDetailBinding
import app.model.notice.EndpointInfo
import app.scenes.adapter.WifiDeviceDetailAdapter
import app.state.viewmodel.FlagViewModel
import com.app.state.viewmodel.ViewModelFactory
import app.ui.base3.BaseViewModel
import app.scenes.base.BindingFragment
import com.drakeet.multitype.MultiTypeAdapter
import com.shield.runtime.text.codec.TextDecoder
import com.support.core.util.kotlin.ext.AdLog

@Route(path = "/scenes/fragment/wifi_device_detail")
class WifiDeviceDetailFragment : BindingFragment() {

    /**
     * Built lazily on first access and then reused; only EndpointInfo has a registered binder.
     */
    val adapter: MultiTypeAdapter by AdLog.createLazy {
        MultiTypeAdapter().apply {
            register(EndpointInfo::class, WifiDeviceDetailAdapter())
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to requireActivity(), so fragments of the same activity get one FlagViewModel;
        // throws if the fragment is detached.
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(FlagViewModel::class.java)
    }

    override fun initData() {
        // A missing bundle or key yields null, and then nothing is bound.
        val list = arguments?.getParcelableArrayList<EndpointInfo>(StringDecoder.ByteStrings2(byteArrayOf(), 141))
        if (list != null) {
            val rv = getBinding<ScenesFragmentNetworkCheckDetailBinding>().recyclerView
            // The adapter is attached only once, so later calls just replace its items.
            if (rv.adapter == null) {
                getBinding<ScenesFragmentNetworkCheckDetailBinding>().recyclerView.adapter = adapter
            }
            adapter.items = list
            // A full refresh, because the whole list is swapped.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Skipped silently when no activity is attached.
        activity?.title = TextDecoder.decode(byteArrayOf(), 99)
        getBinding<ScenesFragmentNetworkCheckDetailBinding>().recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_network_check_detail
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {}

    companion object {
        init {
            StringDecoder.ByteStrings2(byteArrayOf(), 228)
        }
    }
}
