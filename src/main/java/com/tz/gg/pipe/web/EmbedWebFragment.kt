/*
 * Shows a routed web page inside a fragment with a toolbar. Router injection fills the URL, title
 * and extra-script fields from the fragment's arguments. The toolbar then shows that title and
 * passes navigation clicks to the hosting activity. A page fragment built by the router from the
 * URL and script is added to the container once.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import base.res.pipe.web.databinding.FragmentEmbedWebBinding
import base.router.core.launcher.impl.Router
import base.text.codec.strings.impl.ByteStringDecoder
import base.text.codec.strings.impl.StringDecoder
import base.ui.core.app.page.fragment.BaseFragment
import base.ui.core.app.page.fragment.NavigationListener
import base.ui.core.app.page.fragment.PageFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseFragment<FragmentEmbedWebBinding>() {

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "title", required = false)
    var pageTitle: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentEmbedWebBinding = FragmentEmbedWebBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to run before the toolbar reads pageTitle, otherwise the title stays at
        // its initial empty string.
        Router.getInstance().inject(this)
        binding.toolbar.title = pageTitle
        binding.toolbar.setNavigationOnClickListener {
            (activity as? NavigationListener)?.onNavigationClick()
        }
        // After recreation the child manager restores the earlier page fragment, so returning here
        // avoids stacking a second copy in the container.
        if (childFragmentManager.findFragmentById(binding.container.id) != null) return
        // The cast throws if the route yields anything other than a PageFragment, and a null
        // webUrl or extJs is passed on as is.
        val pageFragment = Router.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 218))
                .withString(StringDecoder.decode(byteArrayOf(), 48), webUrl)
                .withString(ByteStringDecoder.decode(byteArrayOf(), 53), extJs)
                .navigation() as PageFragment
        // Hosts the routed web page inside this fragment's container.
        childFragmentManager.beginTransaction().also {
            it.add(binding.container.id, pageFragment, StringDecoder.decode(byteArrayOf(), 73))
        }.commit()
    }
}
