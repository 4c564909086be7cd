/*
 * Shows a fragment resolved through ARouter inside this fragment's container, or a message when no
 * fragment comes back. observeEvents runs the whole flow once: it hides the placeholder, navigates
 * to a path, wraps the outcome in a Response2 and passes it straight to a local consumer. The
 * consumer either attaches the fragment with the child fragment manager or hides the loading view
 * and shows the response message.
 */
package app.quavilor.cutout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crashreport.FragmentHelper
import app.quavilor.R
import app.quavilor.databinding.FragmentCutoutBinding
import app.media.model2.Response2
import app.media.model2.ValueConsumer
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo as StringDecoder
import oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo as ByteDecoder

@Route(path = "/quavilor/fragment/cutout")
class CutoutFragment : BindingFragment<FragmentCutoutBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to the host activity, so every fragment of that activity asking for CutoutViewModel
     * shares one instance.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity()).get(CutoutViewModel::class.java)

    fun hideContent() {
        ByteDecoder.oO0OOOo(byteArrayOf(), 241, requireBinding().placeholderLayout, 0)
    }

    override fun bindDialog() {
        requireBinding().titleText.setText(StringDecoder.oOO0oo0O(byteArrayOf(), 158))
    }

    override fun observeEvents() {
        super.observeEvents()
        hideContent()
        val context = requireContext()
        val path = StringDecoder.oOO0oo0O(byteArrayOf(), 103)
        val consumer = object : ValueConsumer<Response2<Fragment>> {
            override fun accept(response: Response2<Fragment>) {
                requireBinding().fragmentContainer.run {
                    // With a payload, the fragment is added to fragmentContainer by its id with an
                    // empty tag; without one, messageText gets the message, or empty text when the
                    // message is null.
                    response.payload?.let {
                        ByteDecoder.oO0OOOo(byteArrayOf(), 124, requireBinding().placeholderLayout, 8)
                        FragmentHelper.instance.addFragment(childFragmentManager, it, id, "")
                    } ?: run {
                        hideContent()
                        requireBinding().loadingView.visibility = View.GONE
                        requireBinding().messageText.text = response.message ?: ""
                    }
                }
            }
        }
        // Resolve the routed fragment; anything else is reported as a failure with a message
        val navigated = ARouter.getInstance().build(path).navigation(context)
        // Code 0 carries the routed fragment; code 1 has no payload and a message built from the
        // path.
        val response: Response2<Fragment> = if (navigated is Fragment) {
            Response2(0, StringDecoder.oOO0oo0O(byteArrayOf(), 40), navigated)
        } else {
            val builder = StringBuilder()
            ByteDecoder.o0ooo0(byteArrayOf(), 0, builder, path)
            Response2<Fragment>(1, ByteDecoder.o0O0OOoo(byteArrayOf(), 86, builder))
        }
        // Runs synchronously, so the result is applied before observeEvents returns.
        consumer.accept(response)
    }

    override fun getLayoutId() =
        R.layout.quavilor_fragment_cutout

    override fun initDialog() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListeners() {

    }
}
