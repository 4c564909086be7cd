package app.common.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import core.binding.BindingBase

/**
 * A dialog whose content is a layout's binding ([createView]): its window sits at the gravity [styleId] (81: at the
 * bottom, centred), as wide as the screen, with the window animations [labelId] (0: the default); [onPrepared] runs
 * once the window is set up.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract val styleId: Int

    abstract val labelId: Int

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): BindingBase

    abstract fun onPrepared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(styleId)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            if (labelId != 0) window.setWindowAnimations(labelId)
        }
        onPrepared()
    }
}
