package app.base.arch.core.ui.fragment

/** The binding page base under the name the splash ad page imports. */
typealias BaseFragment = base.BaseBindingFragment
