/*
 * Shows the installed non-system apps with their count and combined size, and shares the list and
 * sort state with the activity through a FormState view model. loadAppList reads AppInfoCache on
 * an io thread behind a loading dialog and then posts the filtered set to viewModel.selectedItems.
 * The observer on selectedItems rebuilds the adapter, refreshes the count and size views and calls
 * setSelection(3, true). The selectionState observer reorders selectedApps through updateFilter
 * whenever slot 3 or 4 reads true. A receiver registered in onStart reloads the list, or drops one
 * app, when a matching package broadcast arrives.
 */
package app.appsize.ui

import analytics.AnalyticsReporter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.adapter.AppManagerAdapter
import app.cleanup.manager.tabs.dialog.LoadingDialog
import app.model.AppInfo
import app.model.AppInfoCache
import app.receiver2.ActionReceiver
import app.state.form.FormState
import app.util.context.AppContexts
import common.text.StringLookup
import hostinfo.HostApp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally
import io.reactivex.rxjava3.schedulers.Schedulers
import support.fragment.base.PresenterProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import support.text.decode.StringDecoder
import java.util.function.Predicate

class AppSizeFragment : PresenterProvider() {
    /**
     * After the first selectedItems change, this holds the very set stored in the view model,
     * because the observer casts it without copying. Edits made here therefore change the view
     * model's value in place. Sorting relies on clear and addAll keeping the new order, which a
     * LinkedHashSet does.
     */
    var selectedApps: MutableSet<AppInfo> = LinkedHashSet<AppInfo>()
    var appListView: RecyclerView? = null
    /**
     * A new adapter is created on every selectedItems change, so reading this before the first
     * change throws.
     */
    lateinit var appAdapter: AppManagerAdapter
    lateinit var totalSizeView: TextView
    lateinit var appCountView: TextView
    var loadingDialog: LoadingDialog? = null
    lateinit var viewModel: FormState
    lateinit var searchInput: EditText
    lateinit var packageReceiver: PackageChangeReceiver
    /**
     * Set once the first load has been started in onActivityCreated, so that onResume does not
     * start a second one.
     */
    var hasLoaded = false

    @SuppressLint("CheckResult")
    fun loadAppList() {
        AnalyticsReporter.reportPair(
            StringDecoder.ByteStrings2(
                byteArrayOf(),
                200
            ), StringDecoder.ByteStrings2(byteArrayOf(), 162)
        )
        // The finally action runs once the stream ends, whether it completes, fails or is
        // disposed, so the dialog is dismissed in every case.
        ObservableDoFinally(
            ObservableCreate(ObservableOnSubscribe<List<AppInfo>> { emitter ->
                AppInfoCache.load(requireContext())
                val context2 = requireContext()
                val entries = AppInfoCache.appsByPackage
                // The cache is loaded a second time only when it is still empty after the first
                // load.
                if (entries.isEmpty()) AppInfoCache.load(
                    context2
                )
                val list = ArrayList<AppInfo>()
                val linkedHashMap = LinkedHashMap<String, AppInfo>()
                // Keeps only non-system apps, keyed by package so that each package appears once.
                // The order follows the iteration order of entries.
                for ((key, value) in entries) if (!value.isSystem) linkedHashMap[key] = value

                list.addAll(linkedHashMap.values)
                emitter.onNext(list)
                emitter.onComplete()
            })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(Consumer<Any> {
                    // The dialog is created lazily on the first load and reused by every later
                    // load, including reloads triggered by the receiver.
                    if (loadingDialog == null) loadingDialog =
                        LoadingDialog(
                            requireContext()
                        )

                    loadingDialog?.apply {
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        // Clears and restarts the spin so that a reused dialog animates again when
                        // shown.
                        loadingIcon.clearAnimation()
                        loadingIcon.startAnimation(spinAnimation)
                        show()
                    }
                }),
            Action {
                // The finally action may run off the main thread, so dismissal is posted to the UI
                // thread. If the fragment is detached, activity is null and nothing is dismissed.
                activity?.runOnUiThread { loadingDialog?.dismiss() }
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> { result ->
                val apps = result as List<AppInfo>
                // onNext refills selectedApps in place, which may be the view model's own set.
                // Errors go to ThrowableIgnorer, so a failed load leaves selectedItems unchanged.
                // Only on completion is a new filtered set posted: for example, apps A (0 bytes)
                // and B (5 MB) post just {B}.
                selectedApps.clear()
                selectedApps.addAll(apps)
            }, ThrowableIgnorer, Action {
                // Keeps the apps other than this one that have a known size
                viewModel.selectedItems.value = selectedApps.filterTo(LinkedHashSet<AppInfo>()) { app: AppInfo ->
                    app.packageName != HostApp.packageName() && app.fileSize() != 0L
                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity shares this FormState.
        viewModel = ViewModelProvider(requireActivity()).get(FormState::class.java)
        viewModel.selectedItems.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                selectedApps = viewModel.selectedItems.value!! as MutableSet<AppInfo>

                appListView = view?.findViewById(R.id.rv_appList)
                // The adapter receives the same set instance, so later in-place sorting affects
                // the data it shows.
                appAdapter = AppManagerAdapter(
                    selectedApps,
                    requireActivity(),
                    true
                )
                appCountView.text = (selectedApps.size.toString())
                totalSizeView.text = (Formatter.formatShortFileSize(
                    AppContexts.appContext,
                    appAdapter.totalSize.toLong()
                ))
                // Stored in choices slot 2, where the package receiver reads it back to notify it.
                viewModel.choices[2] = appAdapter
                appListView?.setLayoutManager(LinearLayoutManager(requireContext()))
                appListView?.setAdapter(appAdapter)

                appAdapter.notifyDataSetChanged()
                appAdapter.setOnCheckListener(NoOpIndexListener())
                // Only a non-empty list resets the selection state and sets slot 3, which leads
                // the selectionState observer to sort.
                if (selectedApps.isNotEmpty()) {
                    val currentSelections =
                        viewModel.selectionState.value
                    currentSelections?.clear()
                    viewModel.setSelection(3, true)
                }
            }
        })
        viewModel.selectionState.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // Slot 3 and slot 4 each pass a different key to updateFilter. A key that matches
                // none of updateFilter's branches leaves the order unchanged.
                if (viewModel.selectionState.value
                        ?.get(3) == true
                ) updateFilter(this@AppSizeFragment, StringLookup.lookup(byteArrayOf(), 117))

                if (viewModel.selectionState.value
                        ?.get(4) == true
                ) updateFilter(this@AppSizeFragment, StringLookup.lookup(byteArrayOf(), 116))
            }
        })

        viewModel.enabled.observe(viewLifecycleOwner, BooleanIgnorer)
        loadAppList()
        // Marks the first load as started, so onResume skips it.
        hasLoaded = true
    }

    companion object {
        const val initialIndex = 0

        /**
         * Hands the list to the adapter and replaces its check listener with a fresh
         * EmptyIntListener2.
         */
        fun updateSelection(instance: AppSizeFragment, list: MutableSet<AppInfo>) {
            AnalyticsReporter.reportEvent(StringLookup.lookup(byteArrayOf(), 12))
            instance.appAdapter.setItems(list)
            instance.appAdapter.setOnCheckListener(EmptyIntListener2())
        }

        /**
         * Sorts the given set in place: the sorted copy is written back with clear and addAll. An
         * empty set, or a key matching neither branch, leaves it as it was.
         */
        fun applyFilter(instance: AppSizeFragment, list: MutableSet<AppInfo>, str: String) {
            if (list.isNotEmpty()) {
                when (str) {
                    StringDecoder.ByteStrings2(
                        byteArrayOf(),
                        37
                    ) -> {
                        // ReverseItemKeyComparator gives one order and ItemKeyComparator the
                        // other.
                        val sortedList = list.sortedWith(ReverseItemKeyComparator())
                        list.clear()
                        list.addAll(sortedList)
                    }

                    StringDecoder.ByteStrings2(
                        byteArrayOf(),
                        130
                    ) -> {
                        val sortedList = list.sortedWith(
                            ItemKeyComparator()
                        )
                        list.clear()
                        list.addAll(sortedList)
                    }
                }
            }
        }

        /**
         * Sorts selectedApps in place like applyFilter, then pushes the reordered set to the
         * adapter so that the list redraws.
         */
        fun updateFilter(instance: AppSizeFragment, str: String) {
            if (instance.selectedApps.isNotEmpty()) {
                when (str) {
                    StringDecoder.ByteStrings2(
                        byteArrayOf(),
                        211
                    ) -> {
                        val sortedSet = instance.selectedApps.sortedWith(
                            ReverseItemKeyComparator()
                        )
                        instance.selectedApps.clear()
                        instance.selectedApps.addAll(sortedSet)
                        instance.appAdapter.setItems(instance.selectedApps)
                    }

                    StringDecoder.ByteStrings2(
                        byteArrayOf(),
                        153
                    ) -> {
                        val sortedSet2 = instance.selectedApps.sortedWith(
                            ItemKeyComparator()
                        )
                        instance.selectedApps.clear()
                        instance.selectedApps.addAll(sortedSet2)
                        instance.appAdapter.setItems(instance.selectedApps)
                    }
                }
            }
        }

        /**
         * Accessor that the inner receiver uses to reach the view model.
         */
        fun getViewModel(instance: AppSizeFragment): FormState {
            return instance.viewModel
        }

        /**
         * Accessor that the inner receiver uses to reach the current adapter.
         */
        fun getAdapter(instance: AppSizeFragment): AppManagerAdapter {
            return instance.appAdapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These views belong to the activity's layout, not this fragment's. The !! throws if the
        // activity or any of these views is missing.
        searchInput = getActivity()?.findViewById<EditText>(R.id.search)!!
        // Fails early when the host layout lacks the uninstall size view
        getActivity()?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        appCountView = getActivity()?.findViewById<TextView>(R.id.soft_number)!!
        totalSizeView = getActivity()?.findViewById<TextView>(R.id.occupy)!!
        getActivity()?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the fragment manager adds the view to the container itself.
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size,
            container,
            false
        )
    }

    override fun onDestroy() {
        // Pairs with the single registration made in onStart for this fragment instance.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removing first stops repeated onResume calls from stacking SearchFilterListener
        // observers. The owner is the fragment itself, not its view lifecycle.
        viewModel.label.removeObservers(this)
        viewModel.label.observe(
            this,
            SearchFilterListener(this)
        )
        // Loads here only when onActivityCreated has not already started a load.
        if (!hasLoaded) {
            loadAppList()
        }
        // Clears the search box whenever enabled is true on resume.
        if (viewModel.enabled.value == true) {
            searchInput.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment returns to the foreground, but the receiver is
        // registered only once per instance.
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.ByteStrings2(byteArrayOf(), 132))
        intentFilter.addAction(StringDecoder.ByteStrings2(byteArrayOf(), 85))
        // With a data scheme set, the filter only matches intents whose data uses that scheme.
        intentFilter.addDataScheme(StringDecoder.ByteStrings2(byteArrayOf(), 28))
        requireContext().registerReceiver(packageReceiver, intentFilter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Accepts each enabled value and does nothing with it.
     */
    private object BooleanIgnorer : Observer<Boolean?> {
        override fun onChanged(enableFlag: Boolean?) {
        }
    }

    /**
     * Swallows load errors so they do not crash the app. The finally action still dismisses the
     * dialog.
     */
    private object ThrowableIgnorer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
        }
    }

    inner class PackageChangeReceiver : ActionReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            // This action reloads the whole list through loadAppList, which shows the loading
            // dialog again.
            if (intent != null) {
                intent.action?.let {
                    if (it == StringDecoder.ByteStrings2(byteArrayOf(), 141)) {
                        intent.dataString
                        loadAppList()
                    }
                }
            }
            if (intent != null) {
                intent.action?.let {
                    // This action removes one app without reloading the list.
                    if (it == StringLookup.lookup(byteArrayOf(), 30)) {
                        val installedPackage = intent.dataString
                        // Compares a prefix plus the package name with the intent's data string.
                        // The first app that matches has its flag cleared and the total size
                        // recomputed, and the loop then stops.
                        for (app in selectedApps) if (
                            StringDecoder.ByteStrings2(
                                byteArrayOf(),
                                212
                            ) + app.packageName == installedPackage
                        ) {
                            getViewModel(this@AppSizeFragment)
                                .flags[app.packageName] = false
                            getAdapter(this@AppSizeFragment).updateTotalSize()
                            break
                        }
                        // Removes every app accepted by PackageNameMatcher, which builds its own
                        // prefix for the comparison.
                        selectedApps.removeIf(
                            PackageNameMatcher(installedPackage)
                        )
                        getAdapter(this@AppSizeFragment).setItems(selectedApps)
                        // The adapter kept in choices slot 2 is notified in addition to the
                        // current one.
                        val adapter = getViewModel(this@AppSizeFragment)
                            .choices[2] as AppManagerAdapter?
                        adapter?.notifyDataSetChanged()

                        // Refreshes the count and total size after removal. For example, three
                        // apps with one removed shows 2.
                        appCountView.text = (selectedApps.size.toString())
                        totalSizeView.text = Formatter.formatShortFileSize(
                            AppContexts.appContext,
                            getAdapter(this@AppSizeFragment)
                                .totalSize.toLong()
                        )
                    }
                }
            }
        }

        /**
         * Accepts an app when a looked-up prefix followed by its package name equals
         * installedPackage. A null installedPackage never matches, because the concatenation is
         * never null.
         */
        internal inner class PackageNameMatcher(private val installedPackage: String?) :
            Predicate<AppInfo> {
            override fun test(appInfo: AppInfo): Boolean {
                val packageUri =
                    StringLookup.lookup(byteArrayOf(), 67) + appInfo.packageName
                return packageUri == installedPackage
            }
        }
    }
}
