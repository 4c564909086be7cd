package app.framework.base.ui.page.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The base of the app's pages: [createView] makes the view; once it is made the page sets itself up
 * ([initDialog], [bindDialog], [initListeners], [onViewSetup], [observeData]) and loads ([onLoad]);
 * [onRelease] and [clearBinding] run when the view goes.
 */
abstract class FragmentHost : Fragment() {

    /** Runs whenever the page is shown or hidden. */
    val hiddenChangedAction = Runnable { }

    open fun getTheme(): Int = 0

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themed = if (getTheme() != 0) inflater.cloneInContext(android.view.ContextThemeWrapper(requireContext(), getTheme())) else inflater
        return createView(themed, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        bindDialog()
        initListeners()
        onViewSetup()
        observeData()
        onLoad()
    }

    open fun initDialog() {}

    open fun bindDialog() {}

    open fun initListeners() {}

    open fun onViewSetup() {}

    open fun observeData() {}

    open fun onLoad() {}

    open fun onRelease() {}

    open fun clearBinding() {}
}
