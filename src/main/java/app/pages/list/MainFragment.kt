/*
 * Hosts a scan presenter inside the binding's content container and backs it with a JunkCleaner,
 * either reused from JunkCache slot 1 or built fresh. loadData checks storage access and then
 * either launches ScanTask in the activity-scoped view model or reports request 1 to its own
 * callback. The callback's results toggle needsReload, so onResume runs loadData again after a
 * failed access check. The PlaybackController object handles the presenter's actions: play and
 * resume put result entries into the shared DataCache under keys, then open other screens.
 */
package app.pages.list

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.util.common.memory.store.MemoryStore as DataCache
import app.common.base.core.lib.di.AppComponentHolder
import app.guard.reflect.calls.ReflectCalls
import app.guard.text.codec.bytes.StringDecoder
import app.ui.base3.BindingFragment
import app.util.context.AppContexts
import app.junk.JunkCleaner
import junk.cache.JunkCache
import app.articles.sync.CacheScanner
import app.media.model2.PairConsumer as Callback2
import app.media.model2.MediaItem2 as FileItem
import app.media.model2.ListItem
import app.media.model2.Quota
import app.media.model2.TrackBundle
import app.keyboard.files.StoragePathHolder
import app.keyboard.files.StoragePermissions
import app.cache.prefs.factory.manager.SceneStoreManager as PageLauncher
import app.permission.dialog.PermissionHelper
import app.playback.PlaybackController
import app.pages.list.MainBinding
import app.ui.scan.ScanView
import app.ui.scan.ScanResultCardView as SimpleScanView
import app.talberio.router.RouterNavigator
import app.talberio.router.setOnDebouncedClick
import app.base.common.bootstrap.CancelClickListener
import kotlinx.coroutines.launch
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

open class MainFragment : BindingFragment<MainBinding, SectionViewModel>() {
    /**
     * The callback methods compare state against 100, 101, 102 and 105; the initial -1 matches
     * none of them, so play and resume return early and stop leaves scanning alone.
     */
    var state = -1
    lateinit var presenter: ScanView

    /**
     * play and resume read result's value items; while result is null, both put empty lists into
     * the cache.
     */
    var result: Quota? = null
    var dataSource: JunkCleaner? = null
    /**
     * Set when loadData reports request 1 and cleared for every other request id; onResume calls
     * loadData only while it is true.
     */
    var needsReload = false

    /**
     * Passed to the presenter in createPresenter, so the presenter view drives these methods.
     */
    var callback: PlaybackController = object : PlaybackController {
        override fun play() {
            if (state != 102 && state != 105) return

            val context = requireContext()
            // This is the same access test that loadData uses: a persisted read URI permission on
            // Android R or later, and a runtime permission check otherwise.
            val hasAllFilesAccess =
                if (StoragePermissions.isAndroidROrLater) {
                    StoragePermissions.hasPersistedReadUriPermission(context)
                } else {
                    ContextCompat.checkSelfPermission(context,
                        StringDecoder.decode(byteArrayOf(), 192)) == PackageManager.PERMISSION_GRANTED
                }
            // requestPermission starts a scan only when access is granted, so play has to be
            // triggered again afterwards.
            if (!hasAllFilesAccess) {
                requestPermission()
                return
            }

            val list = ArrayList<FileItem>()
            var total = 0L
            // Items with sizes 300 and 200, holding two children and one child, give total 500 and
            // a list of three children; an item with null children still adds its size.
            result?.value?.items?.let { items ->
                for (info in items) {
                    total += info.size
                    info.children?.let { children ->
                        list.addAll(children)
                    }
                }
            }

            if (total < 0L) return

            val activity = requireActivity()
            // The instance is created here if it is absent, so the put below always has a target;
            // resume does the same.
            if (DataCache.instance == null) {
                DataCache.instance = DataCache()
            }
            val cache = DataCache.instance!!
            cache.put(StringDecoder.decode(byteArrayOf(), 23), list)
            // If store 10 is missing, nothing starts, but the list stays cached under its key.
            PageLauncher.getInstance().getStore(10)?.startCleanup(activity)
        }

        override fun pause() {
            requestPermission()
        }

        override fun stop() {
            // stop changes nothing unless state is 100 or 101, and it also does nothing when
            // dataSource is null.
            if (state == 101 || state == 100) {
                dataSource?.canScan?.set(false)
            }
        }

        override fun resume() {
            if (state != 102 && state != 105) return

            // Unlike play, resume caches the whole ListItem entries rather than their children,
            // and it uses a different cache key.
            val fileList = ArrayList<ListItem>()
            result?.value?.let { info ->
                info.items?.let { items ->
                    for (info in items) {
                        fileList.add(info)
                    }
                }
            }

            val activity = requireActivity()
            if (DataCache.instance == null) {
                DataCache.instance = DataCache()
            }
            val cache = DataCache.instance!!
            cache.put(StringDecoder.decode(byteArrayOf(), 163), fileList)
            RouterNavigator.navigateByPath(activity,
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 4))
        }
    }

    override fun createViewModel(): SectionViewModel {
        // Scoping the view model to the activity lets it outlive this fragment's view and be
        // shared by other fragments of that activity.
        return ViewModelProvider(requireActivity()).get(SectionViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_header_container
    }

    override fun initDialog() {
        // A cleaner found in slot 1 is reused; otherwise a new one is built with max count 1, a
        // single CacheScanner and no listener.
        val cached = JunkCache.instance.cacheMap[1]
        if (cached != null) {
            dataSource = cached
        } else {
            val list = ArrayList<CacheScanner>()
            list.add(CacheScanner())
            val builder = JunkCleaner.CleanerBuilder()
            builder.setMaxCount(1)
            builder.setFiles(list)
            builder.listener = null
            dataSource = JunkCleaner(builder)
        }
    }

    override fun bindDialog() {
        // Clearing the container first keeps a rebind from stacking a second presenter view.
        requireBinding().contentContainer.removeAllViews()
        presenter = createPresenter()

        requireBinding().contentContainer.addView(presenter.itemView)

        // The observer is bound to the fragment's lifecycle; when dataSource is null, no observer
        // is added.
        dataSource?.resultQueue?.observe(this, ResultObserver(this))

        loadData()

        // A debounced click reports an event with a ReflectCalls-built map and then navigates with
        // a parameter.
        requireBinding().actionIcon.setOnDebouncedClick {
            val label = o0O0OoOo.oOO0oo0O(byteArrayOf(), 124)
            val bundle = ReflectCalls.newMap(byteArrayOf(), 104, label)
            bundle.put(StringDecoder.decode(byteArrayOf(), 101), label)

            ReflectCalls.report(byteArrayOf(), 106, CancelClickListener, bundle)
            RouterNavigator.navigateWithParam(requireContext(),
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 174),
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 172))
        }

        requireBinding().apply {

            titleText.apply {

                setTextColor(ResourcesCompat.getColor(AppContexts.getResources(), R.color.app_name_color, null))
            }
            topSpace.apply {

                layoutParams?.let {

                    // The dp value is converted to pixels as ratio × density + 0.5, truncated: a
                    // ratio of 40 at density 2.75 gives 110.5, which becomes 110. With the default
                    // ratio of 0 the height is 0.
                    it.height = (getTopHeightRatio() *
                            ReflectCalls.displayMetrics(byteArrayOf(), 247,
                                AppComponentHolder.baseAppComponent.application().resources).density + 0.5F).toInt()
                    layoutParams = it

                }
            }
            bottomContainer.apply {

                layoutParams?.let {

                    it.height = (getBottomHeightRatio() *
                            ReflectCalls.displayMetrics(byteArrayOf(), 247,
                                AppComponentHolder.baseAppComponent.application().resources).density + 0.5F).toInt()
                    layoutParams = it

                }
            }
        }
    }

    /**
     * Subclasses override this and getTopHeightRatio to give the spacers heights in dp; the
     * default of 0 collapses both.
     */
    open fun getBottomHeightRatio(): Float {
        return 0f
    }

    open fun getTopHeightRatio(): Float {
        return 0f
    }

    override fun clearBinding() {
    }

    /**
     * Override this to supply a different ScanView; bindDialog adds its itemView to the container.
     */
    open fun createPresenter(): ScanView {

        return SimpleScanView(requireActivity(), callback)
    }

    /**
     * When access is granted, the cleaner scans if one exists and the presenter starts; when it is
     * refused, nothing happens.
     */
    fun requestPermission() {
        val activity = requireActivity()
        PermissionHelper.requestPermission(activity,
            StringDecoder.decode(byteArrayOf(), 33)
        ) { aBoolean ->
            if (aBoolean) {
                if (dataSource != null) {
                    dataSource!!.scan()
                }
                presenter.onStart()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping slot 1 stops the next initDialog from reusing a cleaner stored there.
        JunkCache.instance.cacheMap.remove(1)
    }

    override fun onResume() {
        super.onResume()

        if (needsReload) loadData()
    }

    fun loadData() {
        val activity = requireActivity()
        val callback = object : Callback2<Int?, TrackBundle?> {
            override fun accept(requestId: Int?, extra: TrackBundle?) {
                // loadData sends request 1 itself when access is missing. The fragment then marks
                // itself for a reload on resume, stops the presenter and sets the view model
                // status to 1.
                if (requestId == 1) {
                    this@MainFragment.needsReload = true
                    presenter.onStop()
                    this@MainFragment.viewModel.setStatus(1)
                    return
                }

                if (requestId == 2) {
                    needsReload = false
                    StoragePathHolder.debug(
                        o0O0OoOo.oOO0oo0O(byteArrayOf(), 103),
                        StringDecoder.decode(byteArrayOf(), 165))

                    // For request 2, the cleaner is registered with JunkCache before the presenter
                    // restarts.
                    dataSource?.let { source ->
                        JunkCache.instance.registerEntry(source)
                    }
                    presenter.onStart()
                    return
                }

                // Any other id, null included, removes the cache entry keyed by the cleaner's
                // limit.
                needsReload = false
                StoragePathHolder.debug(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 178),
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 151))

                dataSource?.let {
                    JunkCache.instance.cacheMap.remove(it.limit)
                }
                presenter.onStart()
            }
        }

        val hasAllFilesAccess =
            if (StoragePermissions.isAndroidROrLater) {
                StoragePermissions.hasPersistedReadUriPermission(activity)
            } else {
                ContextCompat.checkSelfPermission(activity,
                    StringDecoder.decode(byteArrayOf(), 192)) == PackageManager.PERMISSION_GRANTED
            }
        if (hasAllFilesAccess) {
            // ScanTask runs as the coroutine body in viewModelScope and receives the callback, so
            // it continues across view recreation and is cancelled only when the view model is
            // cleared.
            getViewModel<SectionViewModel>().viewModelScope.launch(block = ScanTask(callback, null))
        } else {
            callback.accept(1, null)
        }
    }

    companion object {
        // Decodes this class's string once at class load.
        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 80)
        }
    }
}
