/*
 * Shows search results in a WebView inside a fragment. On activity creation it picks a keyword,
 * records it with the activity-scoped web helper and loads a page built from it. Toolbar
 * navigation walks back through the WebView history before handing back to the host. The reload
 * button asks the helper to load its initial URL. When the view is torn down, the WebView is
 * stopped and destroyed.
 */
package app.search2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.ActivityHost
import app.base.BaseFragment
import app.search2.SearchResultBinding
import app.web.WebViewConfigurer
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Registered under this path so ARouter can create the fragment by path.
 */
@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseFragment<SearchResultBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance.
     */
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebViewConfigurer::class.java)
    }
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    // 存储搜索关键词
    private var query: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SearchResultBinding {
        return SearchResultBinding.inflate(inflater, container, false)
    }

    override fun setupToolbar() {
        binding().toolbar.setNavigationOnClickListener {
            // 网页可以后退时先后退，否则交给宿主 Activity 处理返回
            val webView = binding().webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                (activity as? ActivityHost)?.onBackRequested()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        query = arguments?.getString(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 105), "").toString()

        binding().toolbar.title = oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 81)

        searchViewModel.setupWebView(binding().webView, "", null, false)
        // 优先使用传入的 query 参数
        val keyword = activityViewModel.keyword.value?.toString() ?: ""
        // The argument wins when it is non-empty: with a query of "cats" and a keyword of "dogs",
        // "cats" is used; with an empty query, "dogs" is used.
        val keyword2 = if (query.isNotEmpty()) query else keyword

        searchViewModel.setCurrentUrl(keyword2)
        binding().reloadButton.setOnClickListener { searchViewModel.loadInitialUrl(binding().webView) }
        // An empty keyword loads a fixed page; otherwise the URL is built from the keyword.
        binding().webView.loadUrl(
            if (keyword2.isEmpty()) oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 6)
            else oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.O0O000(byteArrayOf(), 48, StringBuilder(), keyword2)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Loading is stopped before the WebView is destroyed, and any exception thrown here is
        // ignored.
        try {
            binding().webView.stopLoading()
            binding().webView.destroy()
        } catch (_: Exception) {
        }
    }

    override fun onRetry() {
    }

    companion object {
    }
}
