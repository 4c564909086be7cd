package platform.fragment.host

/** androidx.fragment.app.FragmentManager under the name the ad presenter imports. */
typealias FragmentManager = androidx.fragment.app.FragmentManager
