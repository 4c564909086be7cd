package app.lib.core.ui.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The force-show pages' base: a binding page ([inflateLayout] makes its views, [animView] reads them while they live)
 * whose [setupTutorial] runs once the views exist, to load the page's animation; [onTutorialDismissed] runs when its
 * views go. [state] keeps what the page loads for the life of the fragment (its animations' compositions).
 */
abstract class BaseFragment<B : ViewDataBinding> : app.base.BaseFragment<B>() {

    /** What a page keeps across its views: the animation compositions loaded, by asset. */
    class PageState {
        private val compositions = HashMap<String, LottieComposition>()

        fun compositionCache(): MutableMap<String, LottieComposition> = compositions
    }

    private val pageState = MutableStateFlow(PageState())
    val state: StateFlow<PageState> get() = pageState

    val animView: B get() = binding()
    val binding: B get() = binding()

    abstract fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun setupTutorial()

    open fun onTutorialDismissed() {}

    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B = inflateLayout(inflater, container)

    override fun setupToolbar() = setupTutorial()

    override fun onDestroyView() {
        onTutorialDismissed()
        super.onDestroyView()
    }
}
