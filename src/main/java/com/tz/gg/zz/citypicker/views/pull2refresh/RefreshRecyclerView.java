package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.common.widget.list.recycler.refresh.callback.RefreshCallback;
import core.common.ui.refresh.OnLoadMoreListener;

/**
 * A list that refreshes when pulled down and loads more at its end: its pull listener
 * (app.pull.refresh.PullRefreshListener) marks it refreshing and calls its refresh callback; its scroll
 * listener (app.pull.refresh.RefreshScrollListener) looks at the load-more listener when the list comes to rest.
 */
public class RefreshRecyclerView extends RecyclerView {
    /** A refresh is running. */
    public boolean refreshing;
    /** The running refresh was started by a pull. */
    public boolean pullRefreshing;
    @Nullable
    public RefreshCallback refreshCallback;
    @Nullable
    public OnLoadMoreListener loadMoreListener;

    public RefreshRecyclerView(Context context) {
        super(context);
    }

    public RefreshRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
