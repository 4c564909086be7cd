package app.base.ui

import androidx.databinding.ViewDataBinding

/**
 * [BaseBindingFragment] for the pages that also name their view model's type (`BaseBindingFragment<Binding, ViewModel>`):
 * [getViewModel] hands back that type.
 */
abstract class ViewModelBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T>() {

    abstract override fun getViewModel(): VM
}
