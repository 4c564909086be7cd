package core.common.ui.refresh;

import oO0O0O00.oO000O0O.oOOOO0oo.oo0Oo.OnLoadListener;

/** The pull-to-refresh layout's load-more listener (XSwipeRefreshLayout.setOnLoadListener) as its Java listeners write it. */
public interface OnLoadMoreListener extends OnLoadListener {
    void onLoadMore();

    @Override
    default void onLoad() {
        onLoadMore();
    }
}
