package support.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A layout's binding; [inflateLayout] inflates a layout into the binding its mapper names. */
abstract class BaseBinding(component: Any?, root: View, localFieldCount: Int) :
    ViewDataBinding(component, root, localFieldCount) {
    companion object {
        @JvmStatic
        fun inflateLayout(
            inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, component: Any?
        ): ViewDataBinding? =
            DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component as? DataBindingComponent)
    }
}
