/*
 * Shows a dialog with a two-column grid of Attachment items and forwards each item click to a
 * presenter set from outside. The adapter is built once, lazily, with a BucketAdapter registered
 * for Attachment. onCreateView inflates the binding, makes the close button dismiss the dialog,
 * and attaches the grid layout, a divider and that adapter. Window size and divider thickness are
 * fixed dp values scaled by screen density.
 */
package app.cleanup.guide

import app.base.di.holder.AppComponentHolder
import app.base.dialog.BaseDialogFragment
import app.cleanup.adapter2.BucketAdapter
import app.databinding.AlbumCleanupBinding
import app.media.model3.Attachment
import app.runtime.bridge.CallBridge
import app.ui.dialog2.ClickableListAdapter
import app.ui.drawable.SolidRectDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter

class AlbumCleanupFragment : BaseDialogFragment() {

    private lateinit var binding: AlbumCleanupBinding
    /**
     * Read at click time, so it can be set after the adapter exists; while it is null, clicks do
     * nothing.
     */
    var presenter: ClickableListAdapter.ItemClickListener<Attachment>? = null
    var items: MutableList<Attachment> = mutableListOf()

    /**
     * Created on the first getAdapter call and kept, so a recreated view reuses the same adapter
     * instance.
     */
    private val adapterLazy: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            val bucketAdapter = BucketAdapter()
            bucketAdapter.itemClickListener = object : ClickableListAdapter.ItemClickListener<Attachment> {
                override fun onItemClick(view: View, position: Int, item: Attachment) {
                    presenter?.onItemClick(view, position, item)
                }
            }
            this.register(Attachment::class.java, bucketAdapter)
        }
    }

    // Sizes are given in dp and converted to pixels
    override val windowWidth: Int get() {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0 this is 624.5,
        // which gives 624 px.
        return (CallBridge.metricsOf(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.application().resources).density * 312f + 0.5f).toInt()
    }

    override val windowHeight: Int get() {
        return (CallBridge.metricsOf(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.application().resources).density * 473f + 0.5f).toInt()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AlbumCleanupBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = GridLayoutManager(context, COLUMN_COUNT)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {

            // Divider thickness is CONTENT_PADDING dp; at density 3.0 that is 21.5, which gives 21
            // px.
            setDrawable(SolidRectDrawable((CallBridge.metricsOf(byteArrayOf(), 247, AppComponentHolder.baseAppComponent.application().resources).density * CONTENT_PADDING + 0.5f).toInt()))
        })
        binding.recyclerView.adapter = getAdapter()
        return binding
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val COLUMN_COUNT = 2

        private const val CONTENT_PADDING = 7f
    }

    fun getAdapter(): MultiTypeAdapter = adapterLazy

    fun release() {
    }


}
