/*
 * Single-method callback that PullRefreshListener calls after marking the RefreshRecyclerView as
 * refreshing.
 */
package app.ui.common.widget.list.recycler.refresh.callback;

/**
 * 支持下拉刷新
 */
public interface RefreshCallback {
    void onRefresh();
}
