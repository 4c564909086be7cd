/*
 * Shows one task group from the activity-shared ScenesViewModel as a titled list. initView gives
 * the recycler a layout manager. observeEvents watches the tasks LiveData for the view's lifecycle
 * and fills the title and subtitle. It attaches the adapter when the check returns null, then
 * replaces the adapter's rows. The adapter comes from TaskViewModelFactory and is built once per
 * fragment instance, so it outlives view recreation.
 */
package app.scenes.task

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.mapper2.LayoutIds
import app.guard.calls.ByteDecoder
import app.guard.text.TextDecoder
import app.list.adapter.DocumentAdapter
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.TaskFragmentBinding

class SceneTaskFragment : BindingFragment<TaskFragmentBinding, BaseViewModel>() {

    /**
     * Built on first read of adapter. The default lazy mode is synchronized, so only one adapter
     * is ever created.
     */
    @JvmField
    val adapterLazy: Lazy<DocumentAdapter> = lazy(TaskViewModelFactory)

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_task
    }

    override fun initView() = setupRecycler()

    override fun clearBinding() {
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment of that activity using this factory gets the
        // same ScenesViewModel.
        return ViewModelProvider(requireActivity(), ContainerViewModelFactory())[ScenesViewModel::class.java]
    }

    fun setupRecycler() {
        (requireBinding() as TaskFragmentBinding).recyclerView.run {
            // LinearLayoutManager defaults to a vertical list.
            layoutManager = LinearLayoutManager(this@SceneTaskFragment.context)
        }
    }

    val adapter: DocumentAdapter get() = adapterLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeEvents() {
        super.observeEvents()
        (getViewModel() as ScenesViewModel).tasks.observe(viewLifecycleOwner, Observer { group ->
            group?.also {
                (requireBinding() as TaskFragmentBinding).titleView.text = it.title
                // An empty subtitle uses GONE, so the row takes no space. A later non-empty value
                // makes it visible again.
                if (it.subtitle.isEmpty()) {
                    (requireBinding() as TaskFragmentBinding).subtitleView.visibility = View.GONE
                } else {
                    (requireBinding() as TaskFragmentBinding).subtitleView.text = it.subtitle
                    (requireBinding() as TaskFragmentBinding).subtitleView.visibility = View.VISIBLE
                }
                val actions = it.entries
                // The adapter is attached only when this returns null. Otherwise the recycler
                // keeps whatever adapter it already has.
                if (ByteDecoder.resolveObject(byteArrayOf(), 132, (requireBinding() as TaskFragmentBinding).recyclerView) == null) {
                    (requireBinding() as TaskFragmentBinding).recyclerView.adapter = adapter
                }
                // A null entries list clears all rows.
                adapter.setItems(actions ?: emptyList())
                // Every row is redrawn, because no finer change information is given.
                adapter.notifyDataSetChanged()
            }
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the class is first initialized.
         */
        init {
            // The decoded value is not kept.
            TextDecoder.decode(byteArrayOf(), 58)
        }
    }
}
