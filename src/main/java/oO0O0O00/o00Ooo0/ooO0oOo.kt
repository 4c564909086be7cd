package oO0O0O00.o00Ooo0

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** DataBindingUtil under its shrunk name: inflate, set a page's content, bind a row view. */
object ooO0oOo {
    fun <T : ViewDataBinding> oO0Oo0Oo(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    fun <T : ViewDataBinding> o000oo0O(activity: Activity, layoutId: Int): T = DataBindingUtil.setContentView(activity, layoutId)

    fun <T : ViewDataBinding> o0O0OoOo(root: View): T? = DataBindingUtil.bind(root)
}
