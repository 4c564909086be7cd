/*
 * A routed fragment shows PointItem entries in a RecyclerView through a MultiTypeAdapter, with a
 * count label and a status label. initView sets up the RecyclerView, and observeData then binds
 * the view model's items to the list. A click on an item's fix button is dispatched by item type,
 * either to AppSettingsNavigator.openFloatingWindowSettings or to a permission request. A granted
 * permission reloads the data through the view model.
 */
package com.vellafen.module.cleanup.ui.point

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.cleanup.R
import com.drakeet.multitype.MultiTypeAdapter
import com.app.common.entity.PointItem
import com.app.base.ui.fragment.BaseVmFragment
import com.app.cleanup.point.databinding.CleanupFragmentPointBinding
import com.app.cleanup.point.ui.vm.PointViewModel
import com.app.cleanup.point.ui.binder.PointItemBinder
import com.app.base.ui.BaseItemBinder
import com.app.common.ext.RecyclerSetup
import com.device.settings.helper.navigation.AppSettingsNavigator
import com.support.text.codec.decode.StringDecoder
import com.support.text.codec.decode.ByteStringDecoder
import com.tbruyelle.rxpermissions3.RxPermissions
import com.app.base.util.toast.Toaster
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/cl/fragment/point")
class PointFragment : BaseVmFragment<CleanupFragmentPointBinding, PointViewModel>() {

    /**
     * The adapter is built lazily once and registers a single binder for PointItem, whose click
     * listener routes the clicks.
     */
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(PointItem::class.java, PointItemBinder().apply {
                setOnItemClickListener(object : BaseItemBinder.ItemClickListener<PointItem> {
                    override fun onItemClick(view: View, position: Int, data: PointItem) {
                        // Clicks on other views inside the row are ignored.
                        if (view.id == R.id.fixit_btn) {
                            handleItemAction(data)
                        }
                    }
                })
            })
        }
    }

    // Reacts to the fix button of an item according to its type; the other types need no action here.
    fun handleItemAction(item: PointItem) {
        // The branches are checked in order and the first equal value wins; a type that matches no
        // branch does nothing.
        when (item.type) {
            ByteStringDecoder.decode(byteArrayOf(), 165) -> {
                // requireContext throws if the fragment is detached; clicks only arrive while it
                // is attached.
                AppSettingsNavigator.openFloatingWindowSettings(requireContext())
            }
            StringDecoder.decode(byteArrayOf(), 224) -> {
            }
            StringDecoder.decode(byteArrayOf(), 158) -> {
            }
            StringDecoder.decode(byteArrayOf(), 55) -> {
                requestPermission()
            }
            ByteStringDecoder.decode(byteArrayOf(), 179) -> {
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_point

    override fun initView() {
        // When the fragment has no activity, the safe call leaves the title unchanged.
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 25))

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        RecyclerSetup.install(binding.recyclerView, ColorProvider)
    }

    override fun observeData() {
        // Each emission reattaches the adapter, replaces its items and refreshes the whole list,
        // because assigning items alone does not notify the RecyclerView.
        viewModel.items.observe(this) { data ->
            binding.recyclerView.adapter = adapter
            adapter.items = data
            adapter.notifyDataSetChanged()
            // For example, three items show "3".
            binding.countTv.text = data.size.toString()
            // The status text is only written for an empty list, so a later non-empty list leaves
            // the earlier text in place.
            if (data.isEmpty()) {
                binding.statusTv.text = StringDecoder.decode(byteArrayOf(), 135)
            }
        }
        // Loading starts after the observer is registered, and its results arrive through items.
        viewModel.loadData()
    }

    fun requestPermission() {
        val permissions = arrayOf<String>()
        // If there is no activity, nothing is requested and no callback runs.
        activity?.let { activity ->
            RxPermissions(activity).request(*permissions.copyOf(1))
                .subscribeBy(onError = ErrorLogger, onNext = { granted ->
                    if (granted) {
                        // A grant reloads the data, so the list reflects the new state.
                        viewModel.loadData()
                    } else {
                        Toaster.show(StringDecoder.decode(byteArrayOf(), 182))
                    }
                })
        }
    }

    override fun createViewModel(): PointViewModel {
        // The view model is scoped to this fragment, so repeated calls return the same instance
        // while the fragment lives.
        return ViewModelProvider(this)[PointViewModel::class.java]
    }
}
