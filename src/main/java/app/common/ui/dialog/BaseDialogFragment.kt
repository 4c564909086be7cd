package app.common.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import core.binding.BindingBase

/**
 * A dialog whose content is a binding ([createView]), shown in the theme [labelId] with its window placed by the
 * gravity [styleId] across the screen's width; [onPrepared] runs once the views exist. The names its subclasses use
 * over the app's binding dialog, app.common.ui.base.dialog.BaseDialogFragment, which does the work.
 */
abstract class BaseDialogFragment : app.common.ui.base.dialog.BaseDialogFragment() {

    /** The window's gravity (e.g. 81: bottom, centred). */
    abstract val styleId: Int

    /** The dialog's theme (0: the default dialog theme). */
    abstract val labelId: Int

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): BindingBase

    open fun onPrepared() {}

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?) = createView(inflater, container)

    override fun getDialogTheme(): Int = labelId

    override fun getGravity(): Int = styleId

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onInitData() = onPrepared()
}
