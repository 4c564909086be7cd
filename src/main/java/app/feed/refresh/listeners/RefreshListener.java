/*
 * Forwards a swipe-to-refresh gesture to the fragment's loadNews, keeping no state besides the
 * fragment it was built with.
 */
package app.feed.refresh.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Handles refresh events for single news.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onRefresh() {
        NewsSingleFragment fragment = this.fragment;
        fragment.loadNews();
    }

    public RefreshListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
