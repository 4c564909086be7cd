/*
 * Shows one news item's feed in a list with pull-to-refresh and load-more. The arguments written
 * by newInstance are read back in setupViews into newsId and newsItem, which then start a fetch
 * through the FeedLoader view model. loadData observes its results for full refreshes and its
 * updates for appended pages, and feeds both into the lazily created NewsFlowManager that serves
 * as the list adapter. restoreState sets up the list, the spinner colors and the refresh, load and
 * error-tap listeners.
 */
package app.feed.refresh.listeners

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.callback.NewsRouter
import app.keyboard.files.ThemeUtils
import app.news.binding.R
import app.news.binding2.BaseNewsBinding
import app.share.model.AuthPair
import app.ui.base2.BaseBindingFragment
import vendor.ui.list.adapter.flow.NewsFlowManager

class NewsSingleFragment : BaseBindingFragment<BaseNewsBinding, FeedLoader>() {

    companion object {
        /**
         * Builds the fragment with its arguments; a null newsItem is left out of the bundle, so
         * setupViews reads it back as null.
         */
        fun newInstance(newsId: String, newsItem: AuthPair?): NewsSingleFragment {
            val args = Bundle().apply {
                putString(("@C96[" + "<I\u007fw} w'\u0000mkBx`" + "\u0001ty9"), newsId)
                newsItem?.let { putParcelable(("ygima" + "(myozvk2" + "{fqhen\u000ady`"), it) }
            }
            return NewsSingleFragment().apply {
                arguments = args
            }
        }
    }

    var newsId: String = ""
    var newsItem: AuthPair? = null

    /**
     * Created on first access, so it captures whatever newsId holds at that moment; it must not be
     * touched before setupViews has read the arguments.
     */
    val detailViewModel: NewsFlowManager by lazy {
        NewsFlowManager().apply {
            NewsRouter.openDetail(requireActivity(), this, newsId)
            NewsRouter.openShare(
                requireActivity(),
                this,
                (viewModel as FeedLoader).getCachedItem(newsId)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_single

    override fun createViewModel(): FeedLoader {
        return ViewModelProvider(this, NewsViewModelFactory()).get(FeedLoader::class.java)
    }

    override fun setupViews() {
        // A missing arguments bundle or key yields an empty id rather than null.
        newsId = arguments?.getString(("@C96[" + "<I\u007fw} w'\u0000mkBx`" + "\u0001ty9"), "")
            ?: ""
        newsItem = arguments?.getParcelable(("ygima" + "(myozvk2" + "{fqhen\u000ady`"))
        loadNews()
    }

    fun loadNews() {
        (viewModel as FeedLoader).getCachedItem(newsId)?.cancel()
        binding.errorLayout.errorView.visibility = View.GONE
        // Skips the refresh spinner while a load-more is running, so both indicators are not shown
        // at once.
        if (!binding.refreshLayout.isLoading) {
            binding.refreshLayout.isRefreshing = true
        }
        val feedLoader = viewModel as FeedLoader
        val item = newsItem
        feedLoader.launch {
            // true marks this as a full refresh; its outcome arrives through results, which
            // loadData observes.
            feedLoader.fetchNews(true, item)
        }
    }

    override fun loadData() {
        (viewModel as FeedLoader).results.observe(viewLifecycleOwner, Observer { result ->
            binding.refreshLayout.isRefreshing = false
            // A failed refresh shows the error view, which reloads on tap; a successful but empty
            // payload leaves the current list untouched.
            if (!result.isSuccess) {
                binding.refreshLayout.isRefreshing = false
                binding.errorLayout.errorView.visibility = View.VISIBLE
                println(result.message)
            } else if (!result.payload.isNullOrEmpty()) {
                // The adapter is attached on the first non-empty result, and each later refresh
                // replaces all of its items.
                if (binding.recyclerView.adapter == null) binding.recyclerView.adapter = detailViewModel
                detailViewModel.replaceItems((viewModel as FeedLoader).insertItems(requireContext(), true, result.payload!!))
            }
        })
        (viewModel as FeedLoader).updates.observe(viewLifecycleOwner, Observer { result ->
            binding.refreshLayout.isComplete = true
            if (result.isSuccess) {
                // An empty page is taken as the end of the list, so the layout is disabled;
                // otherwise the new items are appended after the current ones.
                if (result.payload.isNullOrEmpty()) {
                    binding.refreshLayout.isEnabled = false
                } else {
                    detailViewModel.appendItems((viewModel as FeedLoader).insertItems(requireContext(), false, result.payload!!))
                }
            } else {
                // Failure clears the complete flag that was set at the top of this callback.
                binding.refreshLayout.isComplete = false
                println(result.message)
            }
        })
    }

    override fun restoreState() {
        binding.errorLayout.errorView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                ThemeUtils.getPrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )
        // Pull-to-refresh and a tap on the error view both rerun loadNews; load-more goes through
        // ReloadAction, which is given this fragment.
        binding.refreshLayout.setOnRefreshListener { loadNews() }
        binding.refreshLayout.setOnLoadListener (ReloadAction(this))
        binding.errorLayout.errorView.setOnClickListener { loadNews() }

    }


}
