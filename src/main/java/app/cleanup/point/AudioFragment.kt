/*
 * Shows a list of TypeKey items in a RecyclerView, together with an item count and an empty-state
 * message. initView sets the activity title and gives the list a vertical layout with gray
 * dividers. observeData first subscribes to the view model's types LiveData and then starts
 * loading the types from storeHolder. Each list that is posted rebinds the adapter and updates the
 * count. Clicks inside rows go to FixItClickListener.
 */
package app.cleanup.point

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.R
import cleanup.point.adapter.CleanupPointAdapter
import app.cleanup.databinding.CleanupFragmentPointBinding
import app.model.notice.TypeKey
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch
import app.ui.drawable.SolidRectDrawable

@Route(path = "/cl/fragment/point")
class AudioFragment : BindingFragment<CleanupFragmentPointBinding, CleanupPointViewModel>() {

    override fun createViewModel(): CleanupPointViewModel = ViewModelProvider(this)[CleanupPointViewModel::class.java]

    private val appBinding get() = requireBinding()

    /**
     * Built lazily, on first use in observeData. It maps TypeKey items to CleanupPointAdapter,
     * whose click listener keeps a reference to this fragment.
     */
    private val stateHolder by lazy {
        MultiTypeAdapter().apply {
            register(
                TypeKey::class.java,
                CleanupPointAdapter()
                    .apply {
                        itemClickListener = FixItClickListener(this@AudioFragment)
                    })
        }
    }

    override fun observeData() {
        viewModel.types.observe(this) {
            val models = it
            appBinding.recyclerView.run {
                // The adapter is set again on every emission and its whole item list is replaced,
                // so notifyDataSetChanged redraws every row.
                setAdapter(stateHolder)
                stateHolder.items = models
                stateHolder.notifyDataSetChanged()
            }
            appBinding.countText.text = models.size.toString()

            // The empty message is set only when the list has zero items. A non-empty list leaves
            // it unchanged.
            if (models.size == 0) {
                appBinding.emptyText.text = oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 145)
            }
        }
        // Loading starts after the observer is registered. postValue hands the result to the main
        // thread, where the observer above receives it.
        viewModel.viewModelScope.launch {
            viewModel.types.postValue(viewModel.storeHolder.loadTypes())
        }
    }

    override fun initView() {
        activity?.setTitle(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 62))

        appBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AudioFragment.context)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable({
                        SolidRectDrawable(1).apply {
                            // 0xFFC8C8C8 is above the Int range, so it is a Long literal. toInt
                            // keeps its low 32 bits as an opaque ARGB color.
                            color = 0xFFC8C8C8.toInt()
                        }
                    }())
                }
            )
        }
    }


    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    companion object {
        // Request code for the runtime permission request
        @JvmField
        val RQ_PERMISSIONS = 0
    }

}
