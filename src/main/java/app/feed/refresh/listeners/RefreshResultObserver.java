/*
 * Watches refresh responses for a NewsSingleFragment and always clears the refreshing indicator
 * first. On success with a non-empty list, it converts the payload with NewsRouter.toNewsItems and
 * sets the recycler view's adapter if none is set. It also closes the ContentTab of each
 * NewsAdItem in the adapter's o000oo0O, then gives the insertItems result to the adapter's
 * oO00Ooo0. After a failure or an empty success, the error view is shown only when the adapter
 * holds no entries. In every case, the cached item for the fragment's newsId, if there is one, is
 * told whether the load succeeded.
 */
package app.feed.refresh.listeners;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import app.ad.callback.NewsRouter;
import app.feed.model.NativeAdData2;
import app.logging.LogRouter;
import app.news.binding2.BaseNewsBinding;
import app.news.item.NewsAdItem;
import app.session.state.SessionTag;
import app.session.state.model.CachedItem;
import app.session.state.model.NewsItem;
import app.widget.tab.ContentTab;
import vendor.ui.list.adapter.flow.NewsFlowManager;

/**
 * Handles refresh results for single news.
 */
public final class RefreshResultObserver implements Observer {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        NewsSingleFragment fragment = this.fragment;
        NativeAdData2 response = (NativeAdData2) o;
        ((BaseNewsBinding) fragment.getBinding()).refreshLayout.setRefreshing(false);

        if (response.isSuccess()) {
            List newsList = (List) response.payload;
            // A null or empty list on success leaves the current entries alone, and only an empty
            // adapter gets the error view.
            if (newsList != null && !newsList.isEmpty()) {
                List<NewsItem> entityList = NewsRouter.toNewsItems(newsList);
                LogRouter.info(SessionTag.INSTANCE,
                        oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 147),
                        oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 147), null, 4, null);
                // The adapter is set only when the recycler view has none, so later refreshes keep
                // the same one.
                if (((BaseNewsBinding) fragment.getBinding()).recyclerView.getAdapter() == null) {
                    ((BaseNewsBinding) fragment.getBinding()).recyclerView.setAdapter(fragment.getAdapter());
                }
                // Ad items are scanned before the new items are inserted, and any ad item with a
                // null tab is skipped.
                for (Object lifecycleListener : fragment.getAdapter().o000oo0O) {
                    if (lifecycleListener instanceof NewsAdItem) {
                        ContentTab tab = ((NewsAdItem) lifecycleListener).tab;
                        if (tab == null) {
                            continue;
                        }
                        tab.close();
                    }
                }
                NewsFlowManager adapter = fragment.getAdapter();
                FeedLoader viewModel = (FeedLoader) fragment.getViewModel();
                Context context = fragment.requireContext();
                // Here insertItems gets true, unlike the load-more path, which passes false.
                adapter.oO00Ooo0(viewModel.insertItems(context, true, entityList));
            } else if (fragment.getAdapter().o000oo0O.isEmpty()) {
                ((BaseNewsBinding) fragment.getBinding()).errorLayout.errorView.setVisibility(View.VISIBLE);
            }
        } else {
            // Show error view
            LogRouter.info(SessionTag.INSTANCE,
                    oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 129),
                    oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 101)
                    + response.code
                    + oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(new byte[]{}, 78)
                    + response.message, null, 4, null);
            // After a failed refresh, existing entries stay visible, and the error view appears
            // only over an empty list.
            if (fragment.getAdapter().o000oo0O.isEmpty()) {
                ((BaseNewsBinding) fragment.getBinding()).errorLayout.errorView.setVisibility(View.VISIBLE);
            }
        }

        // This runs after both branches, so the cached item sees every result, whether it
        // succeeded or failed.
        CachedItem item = ((FeedLoader) fragment.getViewModel()).getCachedItem(fragment.newsId);
        if (item != null) {
            item.onLoadResult(response.isSuccess());
        }
    }

    public RefreshResultObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
