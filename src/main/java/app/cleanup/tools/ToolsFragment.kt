/*
 * Shows the tools tab as a two-column grid of CleanupItem entries fed by a ToolsViewModel shared
 * with the host activity. Binding the view resets a stored flag and the torch state, then sets up
 * the app bar and the grid. observeEvents fills the lazily built adapter from each menuConfig
 * emission and attaches it to the RecyclerView when a check on it returns null. Stopping the
 * fragment or destroying its view turns the torch off and redraws the list.
 */
package app.cleanup.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.cleanup.R
import com.app.cleanup.databinding.CleanupxFragmentToolsBinding
import app.cleanup.menu.MenuItemAdapter
import app.cleanup.icon.model.CleanupItem
import app.cleanup.icon.model.ItemList
import app.flash.torch.TorchController
import app.ui.base3.BindingFragment
import app.util.context.AppContexts
import com.drakeet.multitype.MultiTypeAdapter
import app.log.Logger
import com.runtime.core.text.codec.StringDecoder
import com.runtime.reflect.util.ByteDecoder
import com.storage.kv.core.prefs.api.store.SettingsStore
import org.runtime.text.cipher.StringCipher

/**
 * 工具 Tab 页面
 */
@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BindingFragment<CleanupxFragmentToolsBinding, ToolsViewModel>() {

    /**
     * Built once per fragment instance; its click listener holds both this fragment and this
     * adapter, so taps reach the view model and the toggle can refresh the same list.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().also { adapter ->
            val binder = MenuItemAdapter()
            binder.itemClickListener = ToolClickListener(this, adapter)
            adapter.register(CleanupItem::class.java, binder)
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_tools

    override fun createViewModel(): ToolsViewModel {
        // Scoped to the activity, so other fragments of the same activity using this factory get
        // the same ToolsViewModel instance.
        return ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun initDialog() {
        Logger.log(StringCipher.decrypt(byteArrayOf(), 143), StringCipher.decrypt(byteArrayOf(), 77) + this)
    }

    override fun bindDialog() {
        SettingsStore.putBoolean(StringCipher.decrypt(byteArrayOf(), 108), false)
        Logger.log(StringCipher.decrypt(byteArrayOf(), 93), StringCipher.decrypt(byteArrayOf(), 0) + this)
        TorchController.torchPending = false
        // The torch controller gets a CameraManager from the application context, with
        // torchPending cleared both before and after the assignment.
        TorchController.cameraManager = AppContexts.getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 143)) as CameraManager
        TorchController.torchPending = false

        getBinding().appBar.appBarLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 246)))

        val fxToolbar = getBinding().appBar.toolbar
        fxToolbar.setTitle(StringDecoder.decode(byteArrayOf(), 16))
        // The navigation icon goes back through the host activity and does nothing if the fragment
        // is no longer attached.
        fxToolbar.setNavigationOnClickListener {
            val activity: FragmentActivity? = getActivity()
            if (activity != null) {
                activity.onBackPressed()
            }
        }

        // RecyclerView 初始化
        getBinding().recyclerView.setLayoutManager(GridLayoutManager(getContext(), 2))
    }

    override fun observeEvents() {
        super.observeEvents()
        Logger.log(StringCipher.decrypt(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 236) + this)
        // Each emission replaces the whole list with a copy of data.items, or with an empty list
        // when items is null, followed by a full refresh.
        viewModel.menuConfig.observe(getViewLifecycleOwner()) { data: ItemList ->
            if (ByteDecoder.call(byteArrayOf(), 110, getBinding().recyclerView) == null) {
                // 首次回调时挂载适配器
                getBinding().recyclerView.setAdapter(adapter)
            }
            val menuItems = ArrayList<CleanupItem>()
            data.items?.let { menuItems.addAll(it) }
            adapter.items = menuItems
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Switches the torch off when the view is torn down, as onStop also does, then refreshes
        // the list so bound items can redraw.
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    override fun initListeners() {
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 72)
        }
    }
}
