package com.basekit.core.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The base of dialogs whose content is a binding: the dialog's frame is the layout [getLayoutRes] names, the
 * content [onCreateView] makes goes inside it; [getHeightPercent] is the window's height as a share of the
 * screen's (0: as tall as its content), and [onDialogDismiss] runs when the dialog goes away.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutRes(): Int

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getHeightPercent(): Int = 0

    open fun onDialogDismiss() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = inflater.inflate(getLayoutRes(), container, false) as ViewGroup
        frame.addView(onCreateView(inflater, frame).root)
        return frame
    }

    override fun onStart() {
        super.onStart()
        val percent = getHeightPercent()
        val window = dialog?.window ?: return
        if (percent > 0) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels * percent / 100)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogDismiss()
    }
}
