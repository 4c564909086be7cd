/*
 * Shows a bottom-anchored dialog that cannot be cancelled and that applies a bitmap taken from the
 * activity-scoped WallpaperModel. onActivityCreated wires the buttons, so it relies on the binding
 * set in onCreateView. Once the model emits a bitmap, the three wallpaper buttons get debounced
 * handlers bound to it. The combined button dismisses the dialog, writes the lock wallpaper and
 * then the home wallpaper, and shows a follow-up WallpaperDialogFragment. Cancel sets result -1
 * and dismisses.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.talberio.router.setOnDebouncedClick
import app.common.ui.base.dialog.BaseDialogFragment
import app.common.ui.base.style.theme.DialogTheme
import app.core.logging.Logger
import app.bootstrap2.EventDispatcher
import app.util.text.codec.StringDecoder
import app.wallpaper.R
import app.wallpaper.databinding.WallpaperLockScreenTipBinding
import app.wallpaper.viewmodel.WallpaperModel
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

class WallpaperDialogFragment2 : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WallpaperLockScreenTipBinding

    override fun getDialogTheme(): Int {
        return DialogTheme.theme()
    }

    override fun getGravity() = Gravity.BOTTOM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<WallpaperLockScreenTipBinding>(inflater, R.layout.wallpaper_dialog_lock_screen_tip, container, false, null)
            .also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 171))

        // Back key events go to BackKeyListener and outside touches are ignored, so the buttons
        // decide how the dialog closes.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())

        binding.cancelButton.setOnClickListener {
            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 175))
            setResult(-1)
            dismissAllowingStateLoss()
        }

        // Handlers are rebound on every emission, so each action holds the latest bitmap. Until
        // the first emission, the wallpaper buttons have no debounced handler.
        wallpaperViewModel.bitmap.observe(this, Observer<Bitmap> { bitmap ->
            binding.homeScreenButton.setOnDebouncedClick(ApplyWallpaperAction(WallpaperDialogHost(this), bitmap))
            binding.lockScreenButton.setOnDebouncedClick(ShareWallpaperAction(WallpaperDialogHost(this), bitmap))
            binding.bothButton.setOnDebouncedClick {
                Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 169))
                EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 225))
                // dismissAllowingStateLoss does not throw if the host has already saved its state.
                dismissAllowingStateLoss()
                setLockWallpaper(bitmap)
                setHomeWallpaper(bitmap)
                showConfirmDialog()
            }
        })

    }

    override fun onDismissed() {}

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Scoped to the activity, so this dialog shares one WallpaperModel instance with the
     * activity's other users.
     */
    private val wallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperModel::class.java)
    }

    /**
     * Created once per dialog instance, on the first showConfirmDialog call.
     */
    private val confirmViewModel by lazy {
        WallpaperDialogFragment()
    }

    fun setHomeWallpaper(bitmap: Bitmap) {
        val instance = WallpaperManager.getInstance(requireContext())
        // The flags overload exists from API 24. The true argument allows backup, and FLAG_SYSTEM
        // limits the write to the home screen.
        if (Build.VERSION.SDK_INT >= 24) {
            instance.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            instance.setBitmap(bitmap)
        }
    }

    fun setLockWallpaper(bitmap: Bitmap) {
        val instance = WallpaperManager.getInstance(requireContext())
        // Below API 24 there is no lock-only target, so this sets the same wallpaper as
        // setHomeWallpaper does.
        if (Build.VERSION.SDK_INT >= 24) {
            instance.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            instance.setBitmap(bitmap)
        }
    }

    fun showConfirmDialog() {
        // The fragment tag is XOR-decoded in place from the end of the array.
        val bs = byteArrayOf()
        var index = 25
        while (index >= 1) {
            val b = bs[index]
            val previous = index - 1
            bs[index] = (b.toInt() xor bs[previous].toInt()).toByte()
            index = previous
        }
        bs[0] = (138.toByte().toInt() xor bs[0].toInt()).toByte()
        // Shown through the parent manager, because this dialog has already been dismissed by the
        // time this runs.
        confirmViewModel.showSafely(parentFragmentManager, String(bs, Charsets.UTF_8))
    }

    /**
     * Exposes the fragment as a plain field to the actions built in the observer.
     */
    class WallpaperDialogHost(@JvmField val fragment: WallpaperDialogFragment2)

    companion object {
        fun newInstance() = WallpaperDialogFragment2()
    }
}
