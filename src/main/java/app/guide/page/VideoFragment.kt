/*
 * A routed fragment that shows a title and a text-scale button and, on data init, turns a session
 * request into a Response2 for PageResultHandler. Its GuideBase view model is shared at activity
 * scope. bindDialog wires the views and initData builds and hands off the response. The button
 * shows only when the app config exposes an open ConfigSource.
 */
package app.guide.page

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.guard.layout.loader.ByteDecoder
import app.guard.text.codec.impl.StringLookup
import app.crashreport.AppLog2
import app.talberio.router.setOnDebouncedClick as setOnClick
import app.media.model2.Response2
import app.session.state.DefaultSession
import app.main.feature.display.R
import app.main.feature.display.databinding.DazibaoFragmentVideoScaleBinding
import app.settings.textscale.dialog.TextScaleDialogFragment
import app.ui.base3.BindingFragment
import app.bootstrap2.EventDispatcher
import app.ad.config2.ConfigStore as AppContextHolder
import app.ad.config.model.ConfigSource
import com.alibaba.android.arouter.facade.annotation.Route
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo

@Route(path = "/quavilor/fragment/video")
class VideoFragment : BindingFragment<DazibaoFragmentVideoScaleBinding, GuideBase>() {

    override fun createViewModel(): GuideBase {
        // Scoping to the activity gives every fragment of that activity the same GuideBase
        // instance; requireActivity throws if the fragment is not attached.
        return ViewModelProvider(requireActivity()).get(GuideBase::class.java)
    }

    fun inflateContainer() {
        ByteDecoder.inflate(byteArrayOf(), 0, requireBinding().llContainer, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.quavilor_fragment_video_scale
    }

    override fun bindDialog() {
        requireBinding().tvTitle.text = o0O0OoOo.oOO0oo0O(byteArrayOf(), 12)

        // The debounced click setter, imported under this alias, fires an event and then opens the
        // text-scale dialog.
        requireBinding().ivTextScale.setOnClick {
            EventDispatcher.onEvent(o0O0OoOo.oOO0oo0O(byteArrayOf(), 96))
            val textScaleDialogFragment = TextScaleDialogFragment()
            // childFragmentManager ties the dialog to this fragment's lifecycle rather than the
            // activity's.
            textScaleDialogFragment.show(childFragmentManager, o0O0OoOo.oOO0oo0O(byteArrayOf(), 141))
        }
        val appConfig = AppContextHolder.currentConfig()
        val messageConfig: ConfigSource? = appConfig?.configSource()
        // For example, a null current config or a closed source yields GONE.
        requireBinding().ivTextScale.visibility =
            if (messageConfig == null || messageConfig.isClosed()) View.GONE else View.VISIBLE
    }

    override fun initData() {
        super.initData()
        AppLog2.logError(
            StringLookup.decode(byteArrayOf(), 113),
            o0O0OoOo.oOO0oo0O(byteArrayOf(), 166) + o0O0OoOo.oOO0oo0O(byteArrayOf(), 54)
        )
        inflateContainer()
        val guideBase = viewModel
        val requireActivity = requireActivity()
        val resultHandler = PageResultHandler<Fragment>(this)
        // The session request is built with argument 2.
        val currentSession = DefaultSession.getInstance().createRequest(2, o0O0OoOo.oOO0oo0O(byteArrayOf(), 123))
        // A non-null request gives code 0 carrying the request; a null one gives code 1 without
        // it.
        val apiResponse =
            if (currentSession != null) Response2<Fragment>(
                0,
                o0O0OoOo.oOO0oo0O(byteArrayOf(), 40),
                currentSession
            ) else Response2<Fragment>(1, o0O0OoOo.oOO0oo0O(byteArrayOf(), 0))

        resultHandler.accept(apiResponse)
    }

    override fun initDialog() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initObserver() {
    }

    companion object {
        private val TAG: String = StringLookup.decode(byteArrayOf(), 15)
        const val DEFAULT_PAGE: Int = 0
    }
}
