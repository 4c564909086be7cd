/*
 * Shows search results in a WebView on an ARouter route. The search term is taken from the routed
 * searchKey if present, otherwise from the keyword in the activity-shared ResultViewModel. That
 * term is passed to pageViewModel and turned into the URL that is loaded. The toolbar's back
 * button steps back through web history before leaving the page. onDestroyView stops and destroys
 * the WebView.
 */
package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.base.ui.page.component.BaseBindingFragment
import app.common.base.ui.page.component.NavigationHost
import app.module.feature.search.databinding.AdRenderBannerNativeBinding
import app.web.core.page.model.NumberUtils
import app.module.feature.search.shared.model.ResultViewModel
import app.util.text.codec.strings.StringDecoder
import app.util.text.codec.strings.ByteStringDecoder

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseBindingFragment<AdRenderBannerNativeBinding>() {

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance.
     * NewInstanceFactory needs NumberUtils to have a no-argument constructor.
     */
    private val pageViewModel: NumberUtils by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(NumberUtils::class.java)
    }

    private val resultViewModel: ResultViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ResultViewModel::class.java)
    }

    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = ""

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): AdRenderBannerNativeBinding {
        return AdRenderBannerNativeBinding.inflate(layoutInflater, container, false)
    }

    override fun initToolbarListener() {
        super.initToolbarListener()
        binding.toolbar.setNavigationOnClickListener {
            // The page is left only when the WebView has no history to go back through. If the
            // activity is not a NavigationHost, the tap does nothing.
            if (!pageViewModel.canGoBack(binding.webView)) {
                (activity as? NavigationHost)?.goBack()
            }
        }
    }

    /**
     * An empty keyword gives a fixed URL. Otherwise the keyword is appended as-is, with no
     * encoding, so "cat" becomes prefix + "cat".
     */
    private fun buildUrl(keyword: String) = if (keyword.isEmpty()) {
        ByteStringDecoder.decode(byteArrayOf(), 253)

    } else {
        StringDecoder.decode(byteArrayOf(), 3) + keyword
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before searchKey is read below, because it fills searchKey from the
        // arguments.
        ARouter.getInstance().inject(this)
        binding.toolbar.title = ByteStringDecoder.decode(byteArrayOf(), 150)

        pageViewModel.initWebView(binding.webView, urlParam = "", moduleGroup = null, false)
        // A null keyword becomes "" rather than the string "null".
        val keyword = if (resultViewModel.searchKeyword.value != null) {
            resultViewModel.searchKeyword.value.toString()
        } else {
            ""
        }
        // A key passed through the route takes precedence over the shared one
        val link = if (!searchKey.isNullOrEmpty()) {
            searchKey!!
        } else {
            keyword
        }
        pageViewModel.search(link)

        binding.reloadButton.setOnClickListener {
            pageViewModel.reload(binding.webView)
        }
        // For example, with searchKey empty and a shared keyword of "tea", link is "tea" and the
        // prefixed URL is loaded.
        binding.webView.loadUrl(buildUrl(link))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions from teardown are swallowed so destroying the view always finishes.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        }catch (e:Exception){}
    }

    companion object Factory {
        /**
         * Puts the key into the arguments Bundle, which ARouter's inject reads in
         * onActivityCreated.
         */
        fun newInstance(searchKey: String): SearchResultFragment {
            val args = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 127), searchKey)
            }
            return SearchResultFragment().apply {
                arguments = args
            }
        }

    }
}
