package ad.lib.mediation.banner.core.view

import android.view.ViewGroup

/** The view a banner is shown in. */
class ContainerWrapper private constructor(val container: ViewGroup) {
    companion object {
        @JvmStatic
        fun wrap(container: ViewGroup) = ContainerWrapper(container)
    }
}
