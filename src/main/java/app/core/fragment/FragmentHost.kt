package app.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The base of the app's fragments: the view comes from [onCreateView2] (by default the layout [getLayoutRes]
 * names, none when it is 0), and [onViewDestroyed] runs when a subclass's view is taken down.
 */
abstract class FragmentHost : Fragment() {

    /** The layout of this page, or 0 when [onCreateView2] makes the view. */
    open fun getLayoutRes(): Int = 0

    open fun onCreateView2(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layout = getLayoutRes()
        return if (layout != 0) inflater.inflate(layout, container, false) else null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView2(inflater, container)

    open fun onViewDestroyed() {}
}
