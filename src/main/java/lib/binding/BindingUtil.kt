package lib.binding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates a layout together with its binding. */
object BindingUtil {
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attach: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attach)

    /** The binding of a view inflated from a binding layout (null when it has none). */
    fun <T : ViewDataBinding> bind(view: android.view.View): T? = DataBindingUtil.bind(view)

    /** Sets the activity's content to the layout and answers its binding. */
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)
}
