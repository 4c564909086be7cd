/*
 * Shows a pull-to-refresh list of hot news for the category and channel passed in the fragment
 * arguments. setupViews copies those arguments into the view model, makes sure ads are loaded and
 * starts the first load. loadData observes the refresh and load-more states. restoreState makes
 * the window draw edge to edge and wires the refresh, load and retry listeners, which call back
 * into this fragment. startRefresh is the shared reload path.
 */
package app.news.hot

import androidx.lifecycle.ViewModelProvider
import app.ui.base2.BaseBindingFragment
import app.main.common.service.ads.AdLoader
import app.session.state.SessionManager
import app.keyboard.files.ThemeUtils
import app.main.feature.news.R
import app.news.binding2.BaseNewsListBinding
import app.ad.callback.NewsRouter
import app.util.text.codec.bytes.StringDecoder
import vendor.strings.codec.bytes.ByteStrings2
import vendor.ui.list.adapter.flow.NewsFlowManager

class HotNewsFragment :
    BaseBindingFragment<BaseNewsListBinding, HotNewsViewModel>() {

    companion object {
        // Decoded once when the class loads; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 0xff)
            ByteStrings2.decode(byteArrayOf(), 0xf0)
        }
    }

    /**
     * The first access reads viewModel.category and scope, so the adapter gets whatever values
     * they hold at that moment.
     */
    val listAdapter by lazy {
        NewsFlowManager().also {
            NewsRouter.openDetail(requireActivity(), it, viewModel.category)
            NewsRouter.openShare(requireActivity(), it, viewModel.scope)
        }
    }

    override fun getLayoutId() = R.layout.news_fragment_hot_news

    override fun createViewModel(): HotNewsViewModel =
        ViewModelProvider(this, HotNewsViewModelFactory())
            .get(HotNewsViewModel::class.java)

    override fun setupViews() {
        // A null arguments bundle and a missing key both give an empty string.
        val category = arguments?.getString(ByteStrings2.decode(byteArrayOf(), 0xc9), "") ?: ""
        val channelId = arguments?.getString(ByteStrings2.decode(byteArrayOf(), 0x6d), "") ?: ""
        binding.titleText.text = channelId
        // Shows the spinner before loading begins, so the first load looks the same as a pull
        // refresh.
        binding.refreshLayout.isRefreshing = true
        viewModel.apply {
            this.category = category
            this.channelId = channelId
            // The scope is looked up from the session by category, so it depends on the category
            // set just above.
            this.scope = SessionManager.getInstance().getEntry(category)
            // A load is only requested when hasAds reports false.
            if (!AdLoader.getInstance().hasAds(ByteStrings2.decode(byteArrayOf(), 0xb0))) {
                AdLoader.getInstance().loadWithDefault(ByteStrings2.decode(byteArrayOf(), 0xe5))
            }
            loadHotNews(true)
        }
    }

    override fun loadData() {
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the fragment stays alive.
        viewModel.hotNewsState.observe(viewLifecycleOwner, ListRefreshObserver(this))
        viewModel.moreNewsState.observe(viewLifecycleOwner, ListLoadObserver(this))
    }

    override fun restoreState() {
        activity?.window?.apply {
            // A transparent status bar, together with the layout flags below, lets content draw
            // behind it.
            statusBarColor = 0x00000000
            decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Cutout mode only exists from API 28, so older devices keep the default.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The window applies the changed params only when attributes is assigned again.
                attributes = params
            }
        }
        binding.errorLayout.errorLayout.visibility = android.view.View.GONE
        binding.coverImage.setOnClickListener(CloseClickListener(this))
        binding.refreshLayout.setColorSchemeColors(
            androidx.core.content.ContextCompat.getColor(
                requireContext(),
                ThemeUtils.getPrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(requireContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        )
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(RefreshStopCallback(this))
        binding.errorLayout.errorLayout.setOnClickListener(RetryClickListener(this))
    }

    fun startRefresh() {
        // Pauses the current scope before reloading.
        viewModel.scope?.onPause()
        binding.errorLayout.errorLayout.visibility = android.view.View.GONE
        // The check stops a second spinner restart when this is reached from a pull gesture that
        // is already refreshing.
        if (!binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = true
        viewModel.loadHotNews(true)
    }
}
