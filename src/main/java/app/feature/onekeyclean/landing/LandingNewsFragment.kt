/*
 * Shows the landing news section. On data init, it builds a request from the shared session and
 * hands it to a child-fragment helper for the news container. It then reports an event carrying
 * the scene store's current tag. Its view model is the activity-scoped ScenesViewModel, so it
 * reads the same scene state as its sibling landing fragments.
 */
package app.feature.onekeyclean.landing

import app.binding.mapper2.IdRes
import app.binding.mapper2.LayoutIds
import app.bootstrap2.EventDispatcher
import app.keyboard.files.FragmentResultHelper
import app.session.state.DefaultSession
import app.scenes.container.ads.ContainerViewModelFactory
import app.scenes.container.ads.ScenesViewModel
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.ui.databinding.rows.LandingContentNewsBinding
import app.util.text.codec.StringLookup
import java.util.HashMap
import androidx.lifecycle.ViewModelProvider
import support.strings.crypt.table.StringCipher

class LandingNewsFragment : BindingFragment<LandingContentNewsBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_content_news
    override fun createViewModel(): BaseViewModel {
        // Scoping the provider to requireActivity() returns the one ScenesViewModel instance that
        // the activity and the other landing fragments also use.
        return ViewModelProvider(requireActivity(), ContainerViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun initView() {}

    override fun initData() {
        DefaultSession.getInstance().apply {
            // A null request ends initData at once, so neither the child result handling nor the
            // event below runs.
            val config = createRequest(0, StringLookup.decode(byteArrayOf(), 105)) ?: return
            FragmentResultHelper.handleResult(
                childFragmentManager,
                config,
                IdRes.landing_content_news,
                StringCipher.decode(byteArrayOf(), 15)
            )
            // The cast relies on createViewModel having returned a ScenesViewModel, and it throws
            // if that ever changes.
            val scenesViewModel = viewModel as ScenesViewModel
            val state = scenesViewModel.sceneStore.getState()
            // Of the three entries, only the one holding state.tag varies. The other two are fixed
            // key/value pairs.
            EventDispatcher.onEventWithParams(
                StringLookup.decode(byteArrayOf(), 89),
                HashMap<String, String>().apply {
                    put(StringCipher.decode(byteArrayOf(), 26), StringCipher.decode(byteArrayOf(), 27))
                    put(StringCipher.decode(byteArrayOf(), 186), state.tag)
                    put(StringLookup.decode(byteArrayOf(), 82), StringLookup.decode(byteArrayOf(), 87))
                })
        }
    }

    override fun clearBinding() {}
}
