/*
 * Shows the cleanup tools as a two-column grid. The fragment takes its view model from the
 * activity's scope, and observeEvents fills one lazily built adapter from that model's menu list.
 * bindDialog sets up the app bar and grid and hands a camera service to the torch controller. The
 * torch is switched off again when the fragment stops or its view is destroyed.
 */
package app.cleanup.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper2.LayoutIds
import app.cleanup.icon.model.CleanupItem
import app.cleanup.icon.model.ItemList
import app.cleanup.menu.MenuItemAdapter
import app.flash.torch.TorchController
import app.list.adapter.DocumentAdapter
import app.log.Logger
import app.protect.calls.ByteDecoder
import app.protect.strings.StringDecoder
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.FragmentBinding
import app.util.context.AppContexts
import com.alibaba.android.arouter.facade.annotation.Route
import lib.text.TextDecoder
import lib.widget.SpanGridLayoutManager

@Route(path = "/cleanupx/fragment/tab_home")
class TabHomeFragment : BindingFragment<FragmentBinding, BaseViewModel>() {

    /**
     * Scoping to the activity means one ToolsViewModel lasts across view recreation of this
     * fragment.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(), HomeViewModelFactory()
        ).get(ToolsViewModel::class.java)
    }
    /**
     * The adapter is built once per fragment instance and kept across views. Its row click
     * listener holds a reference to it so the view model can toggle rows in place.
     */
    val stateHolder: DocumentAdapter by lazy {
        DocumentAdapter().apply outer@{
            val listAdapter = MenuItemAdapter().apply {
                itemClickListener = HomeItemClickListener(this@TabHomeFragment, binder = this@outer)
            }
            register(CleanupItem::class.java, listAdapter)
        }
    }
    override fun clearBinding() {}

    override fun initDialog() {
        Logger.instance.logError(
            TextDecoder.decode(byteArrayOf(), 151), StringDecoder.decode(byteArrayOf(), 163) + "${this}"
        )

    }
    /**
     * The init block runs once when the class loads, and its decoded result is discarded.
     */
    companion object {
        const val defaultValue = 0

        init {
            StringDecoder.decode(byteArrayOf(), 133)
        }
    }
    override fun bindDialog() {
        Logger.instance.logError(
            TextDecoder.decode(byteArrayOf(), 123), TextDecoder.decode(byteArrayOf(), 9) + "${this}"
        )
        with(TorchController) {
            torchPending = false
            // The system service is cast to CameraManager, so a service of any other type throws
            // ClassCastException here.
            cameraManager = AppContexts.getContext()
                .getSystemService(StringDecoder.decode(byteArrayOf(), 143))
                        as CameraManager
            torchPending = false
        }
        (requireBinding() as FragmentBinding).appBar.appBarLayout.run {
            setBackgroundColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 111)))
        }
        (requireBinding() as FragmentBinding).appBar.toolbar.run {
            title = TextDecoder.decode(byteArrayOf(), 95)
            // Back navigation is wired, but clearing the icon below leaves no visible button to
            // trigger it.
            setNavigationOnClickListener {
                this@TabHomeFragment.activity?.onBackPressed()
            }
            navigationIcon = null
        }

        (requireBinding() as FragmentBinding).recyclerView.run {
            layoutManager = SpanGridLayoutManager(this@TabHomeFragment.context, 2)
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        Logger.instance.logError(
            StringDecoder.decode(byteArrayOf(), 146), TextDecoder.decode(byteArrayOf(), 170) + "${this}"
        )

        with(viewModel as ToolsViewModel) {
            // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
            // it never touches a stale binding.
            menuConfig.observe(viewLifecycleOwner) { events ->
                val itemList = events as ItemList
                val recyclerView = (requireBinding() as FragmentBinding).recyclerView
                // The adapter is attached only when this decode call on the recycler view returns
                // null.
                if (ByteDecoder.decode(byteArrayOf(), 124, recyclerView) == null) {
                    (requireBinding() as FragmentBinding).recyclerView.adapter = stateHolder
                }

                // A fresh list is handed over each time. A null items list gives an empty grid
                // rather than a failure.
                ArrayList<CleanupItem?>()
                    .apply {
                        itemList.items?.let { addAll(it) }
                    }
                    .let(stateHolder::setItems)
                // The whole grid is redrawn on every emission.
                stateHolder.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turning the torch off here and in onStop keeps it from staying lit after leaving the
        // tab, and the redraw lets rows show the change.
        with(TorchController) {
            disableTorch()
            stateHolder.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        with(TorchController) {
            disableTorch()
            stateHolder.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.cleanupx_fragment_tools
    }
}
