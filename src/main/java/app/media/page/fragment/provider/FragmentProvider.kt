package app.media.page.fragment.provider

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Gives the page (a routed fragment) that a container shows: the fragment registered under [path]
 * in the route tables, or null when the route names no fragment (ARouter refuses the path or finds
 * no page under it); the container then shows its error state.
 */
class FragmentProvider private constructor() {

    /** [type] is the page kind the container asks for (0: a page of the route tables). */
    fun getFragment(type: Int, path: String): Fragment? = try {
        ARouter.getInstance().build(path).withInt(KEY_TYPE, type).navigation() as? Fragment
    } catch (refused: HandlerException) {
        null
    }

    companion object {
        private const val KEY_TYPE = "type"
        private val provider by lazy { FragmentProvider() }

        @JvmStatic
        fun getInstance(): FragmentProvider = provider
    }
}
