package app.base.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A binding dialog ([app.base.core.lib.dialog.BaseDialogFragment]) with its own window style and theme
 * ([getWindowStyle], [getThemeRes], set when it is made) and a view step ([initView]) once its view is made.
 */
abstract class BaseDialogFragment : app.base.core.lib.dialog.BaseDialogFragment() {

    open fun getThemeRes(): Int = 0

    open fun getWindowStyle(): Int = DialogFragment.STYLE_NORMAL

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(getWindowStyle(), getThemeRes())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
