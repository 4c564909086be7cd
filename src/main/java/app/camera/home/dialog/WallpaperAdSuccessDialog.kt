/*
 * Non-cancelable dialog fragment on a transparent background that plays an animation and loads an
 * ad into its container. onCreateView inflates the layout and stores the binding, which
 * onActivityCreated then reads, so that order is required. Back, outside taps and cancel are all
 * blocked, leaving the close button as the user's route out. The close button reports, posts a
 * result and dismisses.
 */
package app.camera.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.core.android.dialog.BaseDialogFragment
import ads.overlay.presenter.AdPresenter
import app.camera.home.compress.R
import app.camera.home.compress.databinding.WallpaperAdSettingSuccessBinding
import app.camera.compress.data.Reporter
import app.camera.home.compress.setup.AppInitializer

class WallpaperAdSuccessDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WallpaperAdSettingSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        return DataBindingUtil.inflate<WallpaperAdSettingSuccessBinding>(
            inflater,
            R.layout.wallpaper_ad_setting_success_dialog,
            container,
            false,
            null
        )
            .apply {
                binding = this
            }
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Together with the next two calls, this blocks cancel, outside taps and the back key, so
        // the dialog stays open until closeButton is pressed.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListenerB())

        binding.animationView.setAnimation(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 202)
        )
        binding.animationView.playAnimation()

        // The ad view is attached to binding.container and tied to this fragment's lifecycle.
        AdPresenter.showAd(
            unitId = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 37),
            root = binding.container,
            lifecycle = this,
            actionListener = AppInitializer(),
            resultConsumer = OrdinalMapper,
        )
        binding.closeButton.setOnClickListener {
            Reporter.reportThird()
            // Posts -2 as the result first; dismissAllowingStateLoss then closes the dialog even
            // if its state has already been saved.
            dismissWithResult(-2)
            dismissAllowingStateLoss()
        }

    }

    override fun onDialogCleared() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
