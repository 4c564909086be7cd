/*
 * Shows a list of apps held in an activity-scoped FormState and keeps it in step with that model
 * and with package broadcasts. When selectedItems changes, a new AppManagerAdapter is built from
 * the selected set, stored in choices[3] and attached to the RecyclerView. When selectionState
 * changes, flag 5 or flag 6 re-sorts the list. A receiver registered in onStart drops an app from
 * apps and refreshes the adapter. The adapter is lateinit and first set by the selectedItems
 * observer, so updateAppList and the receiver rely on that observer having fired.
 */
package app.cleanup.tools.main.appsize.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsReporter
import app.cleanup.tools.main.R
import app.cleanup.adapter.AppManagerAdapter
import app.model.AppInfo
import app.state.form.FormState
import app.receiver2.ActionReceiver
import app.appsize.ui.DescendingNameComparator
import app.appsize.ui.FilterAndSortListener
import app.appsize.ui.ItemNameComparator
import app.appsize.ui.ReverseNameComparator

class FragmentManager : Fragment() {

    lateinit var viewModel: FormState
    lateinit var adapter: AppManagerAdapter
    /**
     * Once selectedItems fires, this is the same set object as the view model's value, so sorting
     * or removing here also changes the shared set.
     */
    var apps: MutableSet<AppInfo> = mutableSetOf()
    var recyclerView: RecyclerView? = null
    lateinit var packageReceiver: PackageRemovedReceiver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to requireActivity() returns the instance shared by every fragment of the same
        // activity.
        viewModel =
                ViewModelProvider(requireActivity()).get(FormState::class.java)

        // Each change builds a fresh adapter rather than updating the old one.
        viewModel.selectedItems.observe(viewLifecycleOwner, object: Observer<Any?> {
            override fun onChanged(t: Any?) {
                // The !! throws if the value is null.
                apps = viewModel.selectedItems.value!! as MutableSet<AppInfo>
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(apps, requireActivity(), true)
                // Slot 3 of choices holds this page's adapter; the receiver later calls
                // notifyDataSetChanged through it.
                viewModel.choices[3] = adapter
                recyclerView?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                }
                recyclerView?.adapter = adapter
                adapter.setOnCheckListener(object : AppManagerAdapter.OnCheckListener {
                    override fun onItemChecked(index: Int) {}
                })
            }

        })
        viewModel.selectionState.observe(viewLifecycleOwner, object: Observer<Any?> {
            override fun onChanged(t: Any?) {
                // Flags 5 and 6 are checked independently; if both are true, sortApps runs twice
                // and the second order wins.
                if (viewModel.selectionState.value?.get(5) == true) {
                    sortApps(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 9))
                }
                if (viewModel.selectionState.value?.get(6) == true) {
                    sortApps(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 34))
                }
            }

        })


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!

    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground; this early return keeps a single
        // registration, matching the single unregister in onDestroy.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageRemovedReceiver()
        val filter = IntentFilter()
        // The filter matches two actions and one data scheme, each string supplied by a helper
        // call.
        filter.addAction(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 188))
        filter.addAction(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 13))
        filter.addDataScheme(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 229))
        requireContext().registerReceiver(packageReceiver, filter)
    }


    override fun onResume() {
        super.onResume()
        // Removing before re-observing stops repeated resumes from stacking listeners on label.
        viewModel.label.removeObservers(this)
        viewModel.label.observe(this, FilterAndSortListener<Any?>(this))
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    /**
     * Reorders apps by clearing it and re-adding the sorted list, so the new order holds only if
     * the set keeps insertion order. A type matching neither constant leaves apps and the adapter
     * untouched.
     */
    private fun sortApps(type: String) {
        // An empty set returns before the adapter is touched.
        if (apps.isEmpty()) return
        when (type) {
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 90) -> {
                var sorted: MutableList<AppInfo> = ArrayList()
                sorted = apps.sortedWith(ItemNameComparator()) as MutableList<AppInfo>
                apps.clear()
                apps.addAll(sorted)
                adapter.setItems(apps)
            }
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 21) -> {
                var sorted: MutableList<AppInfo> = ArrayList()
                sorted = apps.sortedWith(ReverseNameComparator()) as MutableList<AppInfo>
                apps.clear()
                apps.addAll(sorted)
                adapter.setItems(apps)
            }
        }
    }

    /**
     * Sorts the caller's set in place the same way but never touches the adapter, so the caller
     * must push the result itself.
     */
    fun sortAppSet(set: MutableSet<AppInfo>, type: String) {
        if (set.isEmpty()) return
        when (type) {
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 236) -> {
                var sortedSet: MutableList<AppInfo> = ArrayList()
                sortedSet = set.sortedWith(DescendingNameComparator()) as MutableList<AppInfo>
                set.clear()
                set.addAll(sortedSet)
            }

            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 244) -> {
                var sortedSet: MutableList<AppInfo> = ArrayList()
                sortedSet = set.sortedWith(ItemNameComparator()) as MutableList<AppInfo>
                set.clear()
                set.addAll(sortedSet)
            }
        }
    }

    /**
     * Only the adapter gets filteredApps; apps is unchanged, so a later sortApps call or package
     * removal resets the list to the full apps set.
     */
    fun updateAppList(filteredApps: MutableSet<AppInfo>) {
        AnalyticsReporter.reportEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 12))
        adapter.setItems(filteredApps)

        adapter.setOnCheckListener(object : AppManagerAdapter.OnCheckListener {
            override fun onItemChecked(index: Int) {}
        })

    }

    /**
     * Declared inner so it can reach the fragment's apps, adapter and viewModel.
     */
    inner class PackageRemovedReceiver : ActionReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null) {
                if (intent.action == oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 165)
                ) {
                    // dataString is the whole data URI as a string, not a bare package name.
                    val packageName = intent.dataString
                    // Each candidate is built by prepending a helper-supplied prefix to the app's
                    // packageName, so only an exact match with the full URI string removes an
                    // entry.
                    apps.removeIf { oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 151) + it.packageName == packageName }
                    adapter.setItems(apps)
                    // choices[3] was set to this same adapter by the selectedItems observer, so
                    // this re-notifies the adapter just updated.
                    viewModel.choices[3]?.notifyDataSetChanged()
                }
            }

        }
    }

}
