/*
 * Bridges SwipeRefreshLayout's pull gesture to a RefreshRecyclerView. On each refresh it marks the
 * view as refreshing and as pull-refreshing, then notifies the view's refreshCallback if one is
 * set.
 */
package app.pull.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

/**
 * 监听下拉刷新
 */
public class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshRecyclerView refreshView;

    public PullRefreshListener(RefreshRecyclerView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public void onRefresh() {
        // Both flags are set before the callback runs, so code in the callback already sees the
        // view as refreshing; with no callback the flags are still set.
        refreshView.refreshing = true;
        refreshView.pullRefreshing = true;

        if (refreshView.refreshCallback != null) {
            refreshView.refreshCallback.onRefresh();
        }
    }
}
