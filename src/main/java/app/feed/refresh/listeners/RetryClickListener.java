/*
 * Ignores the clicked view and calls the fragment's loadNews, the same call the swipe refresh
 * listener makes.
 */
package app.feed.refresh.listeners;

import android.view.View;

/**
 * Reloads the news on click.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onClick(View view) {
        NewsSingleFragment fragment = this.fragment;
        fragment.loadNews();
    }

    public RetryClickListener(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
