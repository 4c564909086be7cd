/*
 * Handles OnLoadListener by reading the fragment's view model and getNewsItem value. It then
 * launches a LoadNewsContinuation on the view model with false as its first argument.
 */
package app.feed.refresh.listeners;

import oO0O0O00.oO000O0O.oOOOO0oo.oo0Oo.OnLoadListener;

/**
 * Starts a non-refresh load for the fragment's channel.
 */
public final class ReloadAction implements OnLoadListener {
    public final NewsSingleFragment fragment;

    @Override
    public final void onLoad() {
        NewsSingleFragment fragment = this.fragment;
        FeedLoader viewModel = fragment.getViewModel();
        app.share.model.AuthPair channel = fragment.getNewsItem();
        // The channel is read when onLoad runs, before launch, and the lambda captures that value.
        viewModel.launch((scope, continuation) -> new LoadNewsContinuation(false, viewModel, channel).run(continuation));
    }

    public ReloadAction(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
