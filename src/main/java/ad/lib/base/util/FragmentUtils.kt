package ad.lib.base.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import lib.common.base.fragment.FragmentHelper

object FragmentUtils {
    /** Shows [fragment] in the view [containerId] under [tag], in place of what it held. */
    fun replace(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        FragmentHelper.showFragment(fragmentManager, fragment, containerId, tag)
    }
}
