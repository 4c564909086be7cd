/*
 * Shows a dialog with a transparent window background and no cancel options, built from the
 * change_bg_handle_image_ani_dialog layout through data binding. createBinding inflates that
 * layout and keeps it in binding. onActivityCreated then turns off cancelling and outside-touch
 * dismissal and hands key events to a BackKeyListener.
 */
package app.camera.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.camera.home.main.R
import app.camera.home.main.databinding.HandleImageBinding
import app.common.ui.core.dialog.BaseDialogFragment
import app.common.ui.core.theme.style.DialogDefaults
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

class HandleImageAnimDialog : BaseDialogFragment() {

    /**
     * Set only in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HandleImageBinding

    override fun dialogStyle() = DialogDefaults.style()

    override fun windowAnimations(): Int = DialogDefaults.animations()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_bg_handle_image_ani_dialog, container, false, null) as HandleImageBinding
        return binding
    }

    /**
     * Transparent, so only the inflated layout's own drawing shows around the content.
     */
    override fun backgroundDrawable(): Drawable = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun release() {

    }
}
