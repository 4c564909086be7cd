package app.common.base.core.ui.fragment

import androidx.databinding.ViewDataBinding

/** The binding page base, for pages that hold their binding as a plain data binding. */
abstract class BaseFragment : app.framework.core.common.ui.base.BaseFragment<ViewDataBinding>()
