package app.pages.list

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.common.base.core.lib.cache.DataCache
import app.common.base.core.lib.di.AppComponentHolder
import app.guard.reflect.calls.ReflectCalls
import app.guard.text.codec.bytes.StringDecoder
import app.ui.dialog2.BaseDialogFragment
import app.util.context.AppContexts
import app.pages.core.junk.Entry
import app.junk.JunkCleaner
import junk.cache.JunkCache
import app.pages.core.junk.scanner.cache.CacheScanner
import app.pages.core.model.Callback2
import app.pages.core.model.FileItem
import app.media.model2.ListItem
import app.media.model2.Quota
import app.media.model2.TrackBundle
import app.pages.core.storage.CleanTaskQueue
import app.keyboard.files.StoragePathHolder
import app.keyboard.files.StoragePermissions
import app.pages.feature.clean.page.launch.PageLauncher
import app.permission.dialog.PermissionHelper
import app.playback.PlaybackController
import app.pages.list.MainBinding
import app.ui.scan.ScanView
import app.pages.list.scan.view.SimpleScanView
import app.talberio.router.RouterNavigator
import app.pages.router.nav.setOnDebouncedClick
import app.track.event.click.CancelClickListener
import kotlinx.coroutines.launch
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

open class MainFragment : BaseDialogFragment<MainBinding, SectionViewModel>() {
    var state = -1
    lateinit var presenter: ScanView

    var result: Quota? = null
    var dataSource: JunkCleaner? = null
    var needsReload = false

    var callback: PlaybackController = object : PlaybackController {
        override fun play() {
            if (state != 102 && state != 105) return

            val context = requireContext()
            val hasAllFilesAccess =
                if (StoragePermissions.useAllFilesAccess()) {
                    StoragePermissions.hasAllFilesAccess(context)
                } else {
                    ContextCompat.checkSelfPermission(context,
                        StringDecoder.decode(byteArrayOf(), 192)) == PackageManager.PERMISSION_GRANTED
                }
            if (!hasAllFilesAccess) {
                requestPermission()
                return
            }

            val list = ArrayList<FileItem>()
            var total = 0L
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
            if (DataCache.instance == null) {
                DataCache.instance = DataCache()
            }
            val cache = DataCache.instance!!
            cache.put(StringDecoder.decode(byteArrayOf(), 23), list)
            PageLauncher.getInstance().open(activity, 10)
        }

        override fun requestAccess() {
            requestPermission()
        }

        override fun stop() {
            if (state == 101 || state == 100) {
                dataSource?.running?.set(false)
            }
        }

        override fun resume() {
            if (state != 102 && state != 105) return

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
        return ViewModelProvider(requireActivity()).get(SectionViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_header_container
    }

    override fun initDialog() {
        val cached = JunkCache.getInstance().cleaners[1]
        if (cached != null) {
            dataSource = cached
        } else {
            val list = ArrayList<CacheScanner>()
            list.add(CacheScanner())
            val builder = JunkCleaner.Builder()
            builder.setId(1)
            builder.setScanners(list)
            builder.listener = null
            dataSource = JunkCleaner(builder)
        }
    }

    override fun bindDialog() {
        requireBinding().contentContainer.removeAllViews()
        presenter = createPresenter()

        requireBinding().contentContainer.addView(presenter.contentView)

        dataSource?.liveData?.observe(this, ResultObserver(this))

        loadData()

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

    open fun getBottomHeightRatio(): Float {
        return 0f
    }

    open fun getTopHeightRatio(): Float {
        return 0f
    }

    override fun clearDialog() {
    }

    open fun createPresenter(): ScanView {

        return SimpleScanView(requireActivity(), callback)
    }

    fun requestPermission() {
        val activity = requireActivity()
        PermissionHelper.request(activity,
            StringDecoder.decode(byteArrayOf(), 33)
        ) { aBoolean ->
            if (aBoolean) {
                if (dataSource != null) {
                    dataSource!!.rescan()
                }
                presenter.refresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        JunkCache.getInstance().cleaners.remove(1)
    }

    override fun onResume() {
        super.onResume()

        if (needsReload) loadData()
    }

    fun loadData() {
        val activity = requireActivity()
        val callback = object : Callback2<Int?, TrackBundle?> {
            override fun messages(requestId: Int?, extra: TrackBundle?) {
                if (requestId == 1) {
                    this@MainFragment.needsReload = true
                    presenter.showPermissionHint()
                    this@MainFragment.getViewModel().setStatus(1)
                    return
                }

                if (requestId == 2) {
                    needsReload = false
                    StoragePathHolder.log(
                        o0O0OoOo.oOO0oo0O(byteArrayOf(), 103),
                        StringDecoder.decode(byteArrayOf(), 165))

                    dataSource?.let { source ->
                        val cache = JunkCache.getInstance()
                        val cached = cache.cleaners[source.id]
                        if (cached != null) {
                            CleanTaskQueue.enqueue(Entry(cached, extra, null))
                        } else {
                            CleanTaskQueue.enqueue(Entry(source, extra, null))
                            cache.cleaners[source.id] = source
                        }
                    }
                    presenter.refresh()
                    return
                }

                needsReload = false
                StoragePathHolder.log(
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 178),
                    o0O0OoOo.oOO0oo0O(byteArrayOf(), 151))

                dataSource?.let {
                    JunkCache.getInstance().release(it)
                }
                presenter.refresh()
            }
        }

        val hasAllFilesAccess =
            if (StoragePermissions.useAllFilesAccess()) {
                StoragePermissions.hasAllFilesAccess(activity)
            } else {
                ContextCompat.checkSelfPermission(activity,
                    StringDecoder.decode(byteArrayOf(), 192)) == PackageManager.PERMISSION_GRANTED
            }
        if (hasAllFilesAccess) {
            o0O0OoOo.oOOOoOoO(getViewModel()).launch(block = ScanTask(callback, null))
        } else {
            callback.messages(1, null)
        }
    }

    companion object {
        // Decodes this class's string once at class load.
        init {
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 80)
        }
    }
}
