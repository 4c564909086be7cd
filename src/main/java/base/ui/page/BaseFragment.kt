package base.ui.page

import app.databinding.MagnifierFragmentBinding
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment

/** The magnifier's binding page (its only subclass): its listeners read the binding's views directly. */
abstract class BaseFragment : BindingFragment<MagnifierFragmentBinding, BaseViewModel>()
