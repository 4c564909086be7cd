/*
 * Shows the apps held in the activity-scoped FormState in a RecyclerView through
 * AppManagerAdapter, and reorders them on request. onCreate fetches the view model, and the
 * framework calls it before onActivityCreated, where observers read it. Each selectedItems
 * emission builds a new adapter over the view model's set and publishes it in choices[1]. Each
 * selectionState emission with key 1 or 2 set to true calls refreshApps, which sorts that same set
 * in place and notifies the adapter.
 */
package app.appsize.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.adapter.AppManagerAdapter
import app.model.AppInfo
import app.state.form.FormState
import app.strings.StringDecoder
import analytics.AnalyticsReporter
import shared.strings.TextDecoder

class UseFrequencyFragment : Fragment() {
    lateinit var viewModel: FormState
    /**
     * Assigned only inside the selectedItems observer, so setApps fails until the first emission
     * has created it.
     */
    private lateinit var adapter: AppManagerAdapter
    private var recyclerView: RecyclerView? = null
    /**
     * LinkedHashSet keeps insertion order, which lets refreshApps change the displayed order by
     * clearing and refilling it.
     */
    private var apps: MutableSet<AppInfo> = LinkedHashSet()

    fun setApps(block: MutableSet<AppInfo>) {
        AnalyticsReporter.reportEvent(StringDecoder.decode(byteArrayOf(), 12))
        // The apps field is not updated here, so refreshApps keeps sorting the set from the last
        // selectedItems emission.
        adapter.setItems(block)
        adapter.setOnCheckListener(object : AppManagerAdapter.OnCheckListener {
            override fun onItemChecked(position: Int) {/* no-op */
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectedItems.observe(
            viewLifecycleOwner,
            object : Observer<Set<AppInfo>> {
                override fun onChanged(block: Set<AppInfo>) {
                    // Reads the LiveData's current value rather than the parameter; the !! throws
                    // if that value is null.
                    apps = viewModel.selectedItems.value!!
                    // If the view is already gone, recyclerView stays null and the safe calls
                    // below skip the setup, though the adapter is still created and published.
                    recyclerView = view?.findViewById(R.id.rv_appList)
                    adapter = AppManagerAdapter(apps, requireActivity(), showDate = false)
                    viewModel.choices[1] = adapter

                    recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                    recyclerView?.adapter = adapter

                    adapter.notifyDataSetChanged()
                    adapter.setOnCheckListener(object : AppManagerAdapter.OnCheckListener {
                        override fun onItemChecked(position: Int) {
                            /* no-op */
                        }
                    })

                }

            })

        viewModel.selectionState.observe(
            viewLifecycleOwner,
            object : Observer<Map<Int, Boolean>> {
                override fun onChanged(block: Map<Int, Boolean>) {
                    // The two checks are independent: if both keys are true, refreshApps runs
                    // twice and the second ordering is the one left in place.
                    if (viewModel.selectionState.value?.get(1) == true) {
                        refreshApps(TextDecoder.decode(byteArrayOf(), 229))
                    }
                    if (viewModel.selectionState.value?.get(2) == true) {
                        refreshApps(StringDecoder.decode(byteArrayOf(), 201))
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each lookup uses !!, so onCreate throws if the hosting activity lacks any of these
        // views; the results are not used afterwards.
        val searchEditText = activity?.findViewById<EditText>(R.id.search)!!
        val unInstallTv = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        val btnLayoutWrap = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        viewModel = ViewModelProvider(requireActivity()).get(FormState::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_use_frequency,
            container, false
        )
    }

    override fun onResume() {
        super.onResume()
        // The activity is the lifecycle owner, so the observer outlives this fragment's view, and
        // every resume registers another SearchFilterListener2.
        viewModel.label.observe(
            requireActivity(),
            SearchFilterListener2<Any?>(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Sorts the shared set in place so the adapter, which holds the same set, sees the new order.
    private fun refreshApps(orderBy: String) {
        // With an empty set, this returns without comparing orderBy or touching the adapter.
        if (apps.isNotEmpty()) {
            // An orderBy that matches neither branch leaves the set and adapter unchanged.
            when (orderBy) {
                TextDecoder.decode(byteArrayOf(), 112) -> {
                    // sortedWith returns a separate list, so the elements survive the clear below;
                    // clearing first would lose them.
                    val upOrderSet = apps.sortedWith(NameComparator<AppInfo>())
                    apps.clear()
                    apps.addAll(upOrderSet)
                    adapter.notifyDataSetChanged()
                }

                TextDecoder.decode(byteArrayOf(), 5) -> {
                    // Same in-place refill as above, using the reverse name comparator.
                    val downOrderSet = apps.sortedWith(ReverseNameComparator2<AppInfo>())
                    apps.clear()
                    apps.addAll(downOrderSet)
                    adapter.notifyDataSetChanged()
                }

                else -> return
            }
        }
    }
}
