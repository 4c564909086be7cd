package platform.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a layout and binds it (DataBindingUtil.inflate / setContentView, under the names the toolbar and the binding activities call). */
object ConfigHolder {
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    /** Sets the activity's content to the layout and answers its binding. */
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)
}
