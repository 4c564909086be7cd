package app.common.core.ui.base.host

typealias FragmentHost = androidx.fragment.app.Fragment
