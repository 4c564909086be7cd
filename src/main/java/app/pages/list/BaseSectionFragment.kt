/*
 * Base fragment for a sectioned list page. On setup it gets the SectionViewModel shared across the
 * activity, fills the container with a ValsaZoItem view, registers a SectionObserver and asks the
 * view model to build the item list. The observer then pushes each bucket of items into the
 * holders from createViewMap and into the optional layouts that subclasses expose. Subclasses must
 * supply the container and section type, and may override the item and layout hooks.
 */
package app.pages.list

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.ViewDataBinding
import app.crashreport.FragmentHelper
import junk.cache.JunkCache
import app.valsazo.ui.ValsaZoItem
import app.ui.recycler.SectionHolder
import app.speed.tools.ToolItem
import app.model.notice.Reminder
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.util.ui.ScopeUtil as AdLog

abstract class BaseSectionFragment<T : ViewDataBinding> : BindingFragment<T, BaseViewModel>() {
    var items: List<Reminder>? = null

    var sectionViews: Map<ToolItem, SectionHolder> = LinkedHashMap()

    override fun clearBinding() {
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment in that activity shares one SectionViewModel;
        // the casts in initDialog rely on this returning that class.
        return ViewModelProvider(requireActivity()).get(SectionViewModel::class.java)
    }

    override fun initDialog() {
        // Must be set before observing, because the observer walks sectionViews and the
        // activity-scoped LiveData may replay an earlier value.
        sectionViews = createViewMap()
        getContainer()?.let { target ->
            target.removeAllViews()
            val valsaZoItem = ValsaZoItem(requireActivity())
            AdLog.launch(
                vm = (viewModel as SectionViewModel),
                block = { valsaZoItem.loadData() }
            )
            valsaZoItem.itemView?.let { target.addView(it) }
        }
        (viewModel as SectionViewModel).itemsLiveData
            .observe(viewLifecycleOwner, SectionObserver(this))
        (viewModel as SectionViewModel).buildItems(
            getLeadingItems(),
            getTrailingItems(),
            getCenterItems()
        )
    }

    override fun bindDialog() {
        FragmentHelper.addFragment(requireActivity().supportFragmentManager, createPresenter(), getSectionType(), "")
    }

    open fun createPresenter(): Fragment = MainFragment()

    override fun onDestroyView() {
        super.onDestroyView()
        JunkCache.instance.cacheMap.clear()
    }

    open fun createViewMap(): Map<ToolItem, SectionHolder> = HashMap()

    abstract fun getSectionType(): Int

    open fun onEmptySection(state: Int) {
    }

    open fun getHeaderLayout(): LinearLayout? = null

    open fun getCenterItems(): List<Reminder>? = null

    open fun getTrailingItems(): List<Reminder>? = null

    open fun getFooterLayout(): LinearLayout? = null

    open fun getLeadingItems(): List<Reminder>? = null

    open fun getSecondaryLayout(): LinearLayout? = null

    abstract fun getContainer(): ViewGroup?
}
