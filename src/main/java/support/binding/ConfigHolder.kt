package support.binding

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

/** The data-binding component the layouts are inflated with. */
object ConfigHolder {
    val defaultComponent: DataBindingComponent?
        get() = DataBindingUtil.getDefaultComponent()
}
