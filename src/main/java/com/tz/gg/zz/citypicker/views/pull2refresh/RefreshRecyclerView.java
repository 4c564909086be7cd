package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.common.widget.list.recycler.refresh.callback.RefreshCallback;
import core.common.ui.refresh.OnLoadMoreListener;
import core.NumberParser.picker.city.lib.recycler.base.HeaderAdapter;
import core.NumberParser.picker.city.lib.recycler.base.listener.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that refreshes when pulled down and loads more at its end: its pull listener
 * (app.pull.refresh.PullRefreshListener) marks it refreshing and calls its refresh callback; its scroll
 * listener (app.pull.refresh.RefreshScrollListener) looks at the load-more listener when the list comes to rest.
 * Header views and an item click listener given to it are handed to its adapter by {@link #setup()}.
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

    private final List<View> headerViews = new ArrayList<>();
    @Nullable
    private OnRecyclerItemClickListener itemClickListener;

    /** The list itself (its layout manager and adapter are the list's). */
    public RecyclerView getRecyclerView() {
        return this;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    public void setOnItemClickListener(@Nullable OnRecyclerItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Hands the header views and the item click listener to the adapter, when it shows headers. */
    public void setup() {
        if (getAdapter() instanceof HeaderAdapter) {
            HeaderAdapter adapter = (HeaderAdapter) getAdapter();
            for (View header : headerViews) {
                adapter.addHeaderView(header);
            }
            adapter.setOnItemClickListener(itemClickListener);
        }
    }
}
