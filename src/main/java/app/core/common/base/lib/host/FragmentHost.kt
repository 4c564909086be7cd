package app.core.common.base.lib.host

/** A routed page fragment. */
typealias FragmentHost = androidx.fragment.app.Fragment
