package app.base.ui.core.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page fragment: its view is the layout [getLayoutId] names (none when 0); [onReady] runs once the view is
 * made, [clearViewCache] when it is taken down.
 */
abstract class FragmentHost : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun onReady()

    abstract fun clearViewCache()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayoutId()
        return if (layout != 0) inflater.inflate(layout, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
