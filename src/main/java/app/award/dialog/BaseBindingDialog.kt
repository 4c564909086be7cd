/*
 * Base dialog fragment that asks subclasses for a data-binding layout, blocks cancel by outside
 * taps and sends keys to BackKeyListener, and applies the shared theme, height, transparent
 * background and 0.8 dim. onCreateView stores the binding before anything reads it, and
 * onDestroyView then calls the onDestroyBinding hook.
 */
package app.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.common.base.ui.core.style.DialogStyle
import app.common.base.ui.dialog.BaseDialogFragment
import app.feedback.ui.SliderController
import androidx.databinding.ViewDataBinding

abstract class BaseBindingDialog<T : ViewDataBinding> : BaseDialogFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    fun requireBinding(): T = binding

    /**
     * The cast is unchecked, so a wrong B fails where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <B> getBinding(): B = binding as B
    override fun getDialogTheme(): Int {
        return DialogStyle.theme()
    }

    override fun getDialogHeight(): Int {
        return DialogStyle.height()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun getBackgroundDrawable(): Drawable? {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so subclasses release references once the view is gone.
        onDestroyBinding()
    }

    override fun onDestroyBinding() {}
    override fun onStart() {
        super.onStart()
        val window = dialog?.getWindow()
        val params = window?.getAttributes()
        params?.dimAmount = 0.8f
        window?.setAttributes(params)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val sliderController = SliderController.create()
        sliderController.initState()
        val state = sliderController.state
        // Height 10 with currentValue 10 gives 0, so the dialog is not shown; NaN also fails.
        if (!(state.height - state.currentValue > 0f)) {
            return
        }
        super.show(manager, tag)
    }
}
