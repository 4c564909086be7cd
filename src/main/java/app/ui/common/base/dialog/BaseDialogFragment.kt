package app.ui.common.base.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * A binding dialog ([com.basekit.core.ui.dialog.BaseDialogFragment]) under the names its subclasses here use: the frame
 * [getLayoutId], the content [createBinding], the theme [getThemeRes] (0: the default), the window's background
 * [getBackgroundDrawable] (the base's: null, the theme's, unless overridden) and a data step [initData] once the views exist.
 */
abstract class BaseDialogFragment : com.basekit.core.ui.dialog.BaseDialogFragment() {

    abstract fun getLayoutId(): Int

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    open fun getThemeRes(): Int = 0

    open fun initData() {}

    final override fun getLayoutRes(): Int = getLayoutId()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(inflater, container)

    override fun getDialogTheme(): Int = getThemeRes()

    override fun onInitData() = initData()
}
