/*
 * A non-cancellable dialog fragment with a transparent background that shows an indeterminate
 * loading spinner and two buttons. The binding inflated in onCreateView is wired in
 * onActivityCreated, which runs later. A click on either button first hands BUTTON2 (negative) or
 * BUTTON1 (positive) to onBtnClickCloseDialog and then dismisses the fragment.
 */
package app.camera.home.dialog

import android.content.DialogInterface.BUTTON1
import android.content.DialogInterface.BUTTON2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.widget.dialog.BaseDialogFragment
import app.camera.home.databinding.WallpaperSettingDialogBinding
import app.talberio.router.setOnDebouncedClick
import app.ui.widget.view.progress.drawable.LoadingProgressDrawable

class WallpaperSettingDialogFragment : BaseDialogFragment() {

    private lateinit var binding: WallpaperSettingDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperSettingDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Replaces the base class's background with a fully transparent ColorDrawable.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener { _, keyCode, _ ->
            // consume the back key so the dialog stays open
            keyCode == KeyEvent.KEYCODE_BACK
        }

        val circularProgressDrawable = LoadingProgressDrawable()

        // As the indeterminate drawable, the LoadingProgressDrawable is what the progress bar
        // draws while it has no determinate value.
        binding.progressBar.indeterminateDrawable = circularProgressDrawable

        binding.btnNegative.setOnDebouncedClick {
            onBtnClickCloseDialog(BUTTON2)
            // dismissAllowingStateLoss still dismisses after the host has saved its state, where
            // dismiss() would throw IllegalStateException.
            dismissAllowingStateLoss()
        }

        binding.btnPositive.setOnDebouncedClick {
            onBtnClickCloseDialog(BUTTON1)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onDismissCleanup() {
        //do nothing
    }
}
