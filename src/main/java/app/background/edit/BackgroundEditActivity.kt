/*
 * Hosts the screen for editing a photo's background, with a draggable sticker image, a horizontal
 * snapping thumbnail strip and buttons that each hand off to a small handler object holding this
 * activity. initData inflates the binding, reads the launch extras and pushes two of them into a
 * view model; initView then sets up the window, wires the clicks, starts a loading coroutine and
 * attaches the LiveData observers. initView depends on the binding that initData creates, so
 * initData has to run first. The view models and views are reached through lazy delegates, and
 * shared selection state lives in public fields that the handlers can reach.
 */
package app.background.edit

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.talberio.router.setOnDebouncedClick
import app.background.dialog.CoroutineStringObserver as AdPlatform
import app.background.dialog.Base64ImageObserver
import app.background.dialog.MediaItemViews as BgTabSelectListener
import app.background.dialog.ChangeBgImageLoadTask
import app.background.dialog.ConditionalClickListener
import app.background.dialog.CancelClickListener as DialogResultObserver
import app.background.dialog.ExitEventObserver
import app.background.dialog.ExitHintAction
import app.background.dialog.ExitTipAction
import app.background.dialog.FragmentOpenClickListener
import app.background.dialog.GroupingObserver
import app.background.dialog.SaveResultObserver
import app.background.dialog.ScrollCoordinator
import app.background.dialog.ShowBgPickerAction
import app.background.dialog.TabListObserver
import app.background.dialog.TextObserver
import app.background.dialog.TouchDownListener
import app.background.dialog.ViewRevealer
import app.ui.host.ActivityHost as AnimationStep
import app.bgchange.viewmodel.ChangeBgMainViewModel
import app.bootstrap2.EventDispatcher
import app.camera.home.dialog.ChangeBgDialog
import app.camera.home.dialog.HandleImageAnimDialog
import app.camera.image.LoggerHolder
import com.app.photo.editor.databinding.ChangeBgEditImageBinding
import app.gallery.R
import app.gallery.adapter.ThumbnailAdapter
import gallery.vm.GalleryViewModel2
import app.media.model.ModelItem
import app.widget.StickerImageView
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper

/**
 * Registers this activity under the ARouter path so it can be opened by route instead of by class.
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : AnimationStep() {
    /**
     * Assigned only in initData, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeBgEditImageBinding
    /**
     * These three are assigned only when the intent carries extras; without extras, any read of
     * them throws.
     */
    lateinit var bgUrl: String
    lateinit var bgTitle: String
    lateinit var bgKey: String
    var changeId = 0
    var isEditing = false
    var position = 0
    var bgType = 0
    /**
     * Both view models are scoped to this activity and built with the no-argument factory. This
     * lazy yields ChangeBgMainViewModel and backs bgViewModel, not editViewModel.
     */
    private val editViewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    private val bgViewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel2::class.java)
    }
    private val helperLazy = lazy {
        HandleImageAnimDialog()
    }
    private val layoutManagerLazy = lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }
    /**
     * Reads binding when first accessed, so watermarkView must not be touched before initData has
     * run.
     */
    private val watermarkViewLazy = lazy {
        binding.stickerImage
    }
    var isPaused: Boolean = false

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showEditFragment(activity: BackgroundEditActivity, firstArgument: String, secondArgument: String) {
            EventDispatcher.onEvent(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 91))
            val args = Bundle()
            args.putString(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 24), firstArgument)
            args.putString(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 144), secondArgument)

            val edit = ChangeBgDialog()
            edit.arguments = args

            // 显示对话框并订阅其结果
            val fragmentManager = activity.supportFragmentManager
            // Only BUTTON_POSITIVE (-1) closes the activity; any other result code leaves it open.
            edit.resultListener = { code -> if (code == android.content.DialogInterface.BUTTON_POSITIVE) activity.finish() }
            edit.showSafely(fragmentManager, oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 68))
        }
    }
    lateinit var adapter: ThumbnailAdapter
    /**
     * A missing int extra reads as 0. A missing string extra becomes the four-letter text "null",
     * because toString is called on a null String?.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)
        val bundle = intent.extras
        if (bundle != null) {
            changeId = bundle.getInt(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 101))
            LoggerHolder.logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 185) + changeId)
            position = bundle.getInt(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 147));
            LoggerHolder.logger.log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 243) + position)
            bgUrl = bundle.getString(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 191)).toString()
            LoggerHolder.logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 179) + bgUrl)
            bgTitle = bundle.getString(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 130)).toString()
            LoggerHolder.logger.log(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 228) + bgTitle)
            bgKey = bundle.getString(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 182)).toString()
            LoggerHolder.logger.log(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 165) + bgKey)
            // editViewModel is the GalleryViewModel2 here: bgKey goes to thumbnailPath and bgTitle
            // to imagePath, which the observers in initView pick up.
            editViewModel.thumbnailPath.setValueOrPost(bgKey)
            editViewModel.imagePath.setValueOrPost(bgTitle)
        }
    }

    override fun initView() {
        val currentWindow = window
        val view = oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o00oooo0(byteArrayOf(), 210, currentWindow, 0)
        oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.oOOO0O0o(byteArrayOf(), 137, view, 1280)
        // 内容延伸到状态栏及刘海区域，状态栏使用浅色模式
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back is what makes the window apply the new cutout mode.
            window.attributes = attributes

        }
        // Plain assignment replaces every systemUiVisibility flag already on the decor view rather
        // than adding to them.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        EventDispatcher.onEvent(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 227))

        // The sticker starts out of editing mode but can still be dragged.
        val stickerView = watermarkView
        stickerView.isEditing = false
        stickerView.invalidate()

        watermarkView.canDrag = true
        watermarkView.postInvalidate()
        val backButton = binding.backButton
        // Each button gets a debounced click handler that holds this activity.
        backButton.setOnDebouncedClick(ExitHintAction(this))
        val tipsView = binding.includedPart2.textView
        tipsView.setOnDebouncedClick(ExitTipAction(this))
        val pickButton = binding.includedPart2.firstButton
        pickButton.setOnDebouncedClick(ShowBgPickerAction(this))
        val openButton = binding.includedPart2.secondButton
        openButton.setOnDebouncedClick(FragmentOpenClickListener(this))
        val revealButton = binding.includedPart1.leftButton
        revealButton.setOnDebouncedClick(ViewRevealer(this))
        val conditionalButton = binding.includedPart1.rightButton
        conditionalButton.setOnDebouncedClick(ConditionalClickListener(this))
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ChangeBgImageLoadTask(this@BackgroundEditActivity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        // Every observer is bound to this activity's lifecycle, so it receives values only while
        // the activity is started and is removed on destroy.
        editViewModel.displayName.observe(this, AdPlatform(this))
        editViewModel.imagePath.observe(this, TextObserver(this))
        editViewModel.thumbnailPath.observe(this, SaveResultObserver(this))
        editViewModel.images.observe(this, DialogResultObserver(this))
        editViewModel.contentObserver.observe(this, Base64ImageObserver(this))
        editViewModel.events.observe(this, ExitEventObserver(this))

        // items is already a non-null empty list here because property initializers run at
        // construction, before initView.
        adapter = ThumbnailAdapter(items);
        binding.includedPart3.recyclerView.adapter = adapter;

        binding.includedPart3.recyclerView.layoutManager = layoutManager

        // After a scroll or fling, the strip settles with the nearest thumbnail centred.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.includedPart3.recyclerView)
        adapter.setOnItemClickListener(BgTabSelectListener(this))

        binding.includedPart3.recyclerView.setOnTouchListener(TouchDownListener(this))
        binding.includedPart3.recyclerView.addOnScrollListener(ScrollCoordinator(this))
        // The types and selection observers are attached after loading starts; LiveData still
        // hands a new observer the latest value.
        bgViewModel.loadData()
        bgViewModel.selectedBackground.observe(this, GroupingObserver<Any>(this))
        bgViewModel.types.observe(this, TabListObserver(this))
    }

    /**
     * editViewModel is backed by bgViewModelLazy and bgViewModel by editViewModelLazy, so each
     * holds the type declared on its own line.
     */
    val editViewModel: GalleryViewModel2 by bgViewModelLazy
    val bgViewModel: ChangeBgMainViewModel by editViewModelLazy
    val helper: HandleImageAnimDialog by helperLazy
    val layoutManager: LinearLayoutManager by layoutManagerLazy
    val watermarkView: StickerImageView by watermarkViewLazy

    /**
     * -1 means no thumbnail has been recorded yet, since valid positions start at 0.
     */
    var lastPosition = -1

    var selectedMap: HashMap<Int, List<Int>> = hashMapOf()
    var items: MutableList<ModelItem> = ArrayList()

}
