/*
 * Shows a toolbar titled from the fragment arguments and embeds a child web fragment built through
 * ARouter. It reads the title, URL and tag, wires the back arrow to the hosting ActivityHost, then
 * adds the child unless one already exists.
 */
package app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.core.ui.base.host.ActivityHost
import app.common.core.ui.base.host.BaseFragment
import androidx.fragment.app.Fragment
import app.feature.main.web.R
import app.feature.main.web.databinding.LayoutWebEmbedBinding
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.core.codec.lookup.StringLookup
import com.alibaba.android.arouter.facade.annotation.Route
import support.binding.BaseBinding
import support.binding.ConfigHolder
import support.text.codec.strings.StringDecoder

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseFragment() {
    var pageTitle: String = ""
    var url: String = ""
    var pageTag: String = ""

    /**
     * Inflates the embed layout without attaching it to group, so the caller adds the root view.
     */
    override fun createView(inflater: LayoutInflater, group: ViewGroup?): BaseBinding {
        val bindingId = LayoutWebEmbedBinding.bindingId
        val component = ConfigHolder.defaultComponent
        return BaseBinding.inflateLayout(inflater, R.layout.pi__layout_web_embed, group, false, null) as LayoutWebEmbedBinding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // With a bundle present, a missing key yields "". With no bundle at all, the null result
        // becomes the text "null".
        pageTitle = arguments?.getString(StringLookup.lookup(byteArrayOf(), 42), "").toString()
        url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 85), "").toString()
        pageTag = arguments?.getString(StringLookup.lookup(byteArrayOf(), 249), "").toString()

        (binding() as LayoutWebEmbedBinding).toolbar.title = pageTitle
        (binding() as LayoutWebEmbedBinding).toolbar.setNavigationOnClickListener {
            (activity as? ActivityHost)?.navigateBack()
        }

        // After a configuration change the restored child is still in the container, so returning
        // here avoids adding a second one.
        if (childFragmentManager.findFragmentById((binding() as LayoutWebEmbedBinding).webContainer.id) != null) return
        // The child receives the URL and tag under its own keys; navigation() must return a
        // Fragment or the cast throws.
        val fragment = ARouter.getInstance().build(StringLookup.lookup(byteArrayOf(), 60))
                .withString(StringDecoder.decode(byteArrayOf(), 143), url)
                .withString(StringLookup.lookup(byteArrayOf(), 12), pageTag).navigation() as Fragment
        val s = childFragmentManager.beginTransaction()
        s.add((binding() as LayoutWebEmbedBinding).webContainer.id, fragment, StringDecoder.decode(byteArrayOf(), 9))
        s.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The base handler is overridden with an empty body, so a back press routed here does nothing.
     */
    override fun onBackPressed() {

    }
}
