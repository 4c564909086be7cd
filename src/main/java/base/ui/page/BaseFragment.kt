package base.ui.page

import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import oO0O0O00.o00Ooo0.o0OOo0o0_2

/** A binding page whose binding and view model its subclass names (the magnifier casts its binding where it reads it). */
abstract class BaseFragment : BindingFragment<o0OOo0o0_2, BaseViewModel>()
