/*
 * Watches load-more responses for a NewsSingleFragment. It reads the response payload as a list
 * and logs. It then sets the refresh layout's load state to NO_MORE when the list is null or
 * empty. Otherwise it sets the state to NORMAL and hands the list to the view model's insertItems.
 * The result of that call goes to the adapter's o0OOo0o0.
 */
package app.feed.refresh.listeners;

import android.content.Context;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.lifecycle.Observer;

import java.util.List;

import app.feed.model.NativeAdData2;
import app.logging.LogRouter;
import app.news.binding2.BaseNewsBinding;
import app.session.state.SessionTag;
import vendor.ui.list.adapter.flow.NewsFlowManager;

/**
 * Handles load-more results for single news.
 */
public final class LoadMoreObserver implements Observer {
    public final NewsSingleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        NewsSingleFragment fragment = this.fragment;
        // The cast throws ClassCastException if the observed value is not a NativeAdData2.
        NativeAdData2 response = (NativeAdData2) o;
        List newsList = (List) response.payload;
        LogRouter.info(SessionTag.INSTANCE,
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 93),
                oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(new byte[]{}, 27), null, 4, null);
        // A null payload is handled the same way as an empty page.
        if (newsList == null || newsList.isEmpty()) {
            // No more data
            ((BaseNewsBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((BaseNewsBinding) fragment.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            NewsFlowManager adapter = fragment.getAdapter();
            FeedLoader viewModel = (FeedLoader) fragment.getViewModel();
            Context context = fragment.requireContext();
            // Passes false to insertItems and uses o0OOo0o0, while the refresh path passes true
            // and uses oO00Ooo0.
            adapter.o0OOo0o0(viewModel.insertItems(context, false, newsList));
        }
    }

    public LoadMoreObserver(NewsSingleFragment fragment) {
        this.fragment = fragment;
    }
}
