/*
 * Shows a toolbar whose title comes from an injector found by a decoded key. Its navigation button
 * finishes the hosting activity.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.ui.arch.module.registry.WebServices
import com.core.base.ui.arch.page.BaseBindingFragment
import com.core.base.ui.arch.page.service.ServiceRouter
import com.guard.text.codec.strings.ByteStringDecoder
import com.pipe.feature.web.databinding.FragmentWebToolBarBinding
import com.pipe.feature.web.logic.WebServiceProvider

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseBindingFragment<FragmentWebToolBarBinding>() {

    @JvmField
    var title: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentWebToolBarBinding {
        return FragmentWebToolBarBinding.inflate(
            inflater, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no injector found, the method returns before the toolbar gets a title or a
        // navigation listener.
        val injector = ServiceRouter.find(
            WebServices.instance(),
            ByteStringDecoder.decode(byteArrayOf(), 8)
        ) as WebServiceProvider.Injector? ?: return
        // Injection must come first, since title is read on the next lines.
        injector.injectToolBarFragment(this)

        binding.toolbar.apply {
            setTitle(this@WebToolBarFragment.title)
            setNavigationOnClickListener { activity?.finish() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
