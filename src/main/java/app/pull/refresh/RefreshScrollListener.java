/*
 * Scroll listener tied to one RefreshRecyclerView that ignores per-frame scrolling and reacts only
 * when the scroll state changes. Only the idle state, reached when scrolling stops, is examined.
 * At that point it reads the view's loadMoreListener, adapter and refreshCallback, which the view
 * shares with other listeners such as PullRefreshListener.
 */
package app.pull.refresh;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.Objects;

import app.ui.common.widget.list.recycler.refresh.callback.RefreshCallback;

public class RefreshScrollListener extends RecyclerView.OnScrollListener {

    public final RefreshRecyclerView refreshView;

    public RefreshScrollListener(RefreshRecyclerView refreshView) {
        this.refreshView = refreshView;
    }

    /**
     * Per-frame scroll deltas are ignored; only state changes are handled here.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging and settling states fall to default and do nothing.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The listener and the adapter are both checked first, so a list without load-more
                // support or without an adapter skips this step.
                if (refreshView.loadMoreListener != null && refreshView.getAdapter() != null) {
                    Objects.requireNonNull(refreshView.getAdapter());
                }

                if (refreshView.refreshCallback != null) {
                    RefreshCallback refreshCallback = refreshView.refreshCallback;
                }
                break;
            default:
                break;
        }
    }
}
