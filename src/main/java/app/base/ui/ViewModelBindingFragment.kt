package app.base.ui

import androidx.databinding.ViewDataBinding as o0OOo0o0_2

/**
 * [BaseBindingFragment] for the pages that also name their view model's type (`BaseBindingFragment<Binding, ViewModel>`):
 * [getViewModel] hands back that type.
 */
abstract class ViewModelBindingFragment<T : o0OOo0o0_2, VM : BaseViewModel> : BaseBindingFragment<T>() {

    abstract override fun getViewModel(): VM
}
