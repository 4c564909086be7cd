package lib.common.base.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Fragment transactions the pages share. */
object FragmentHelper {
    /** Shows [fragment] in the container [containerId] (under [tag], if given), in place of what it held. */
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String? = null) {
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commitAllowingStateLoss()
    }
}
