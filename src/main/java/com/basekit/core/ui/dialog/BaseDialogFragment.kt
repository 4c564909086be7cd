package com.basekit.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * The app's binding dialog ([app.common.ui.base.dialog.BaseDialogFragment]) inside a frame: the dialog's frame is
 * the layout [getLayoutRes] names, the content [onCreateView] makes goes inside it; [getHeightPercent] is the
 * window's height as a share of the screen's (0: as tall as its content), and [onDialogDismiss] runs when the
 * dialog goes away.
 */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {

    abstract fun getLayoutRes(): Int

    abstract override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getHeightPercent(): Int = 0

    open fun onDialogDismiss() {}

    override fun onDismissed() = onDialogDismiss()

    override fun getDialogWidth(): Int =
        if (getHeightPercent() > 0) ViewGroup.LayoutParams.MATCH_PARENT else super.getDialogWidth()

    override fun getDialogHeight(): Int = getHeightPercent().let {
        if (it > 0) resources.displayMetrics.heightPixels * it / 100 else super.getDialogHeight()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = inflater.inflate(getLayoutRes(), container, false) as ViewGroup
        frame.addView(super.onCreateView(inflater, frame, savedInstanceState))
        return frame
    }
}
