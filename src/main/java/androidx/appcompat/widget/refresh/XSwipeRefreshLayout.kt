package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import oO0O0O00.oO000O0O.oOOOO0oo.oo0Oo.OnLoadListener

/**
 * Pull to refresh that also loads more: when its list is scrolled to the end, the load listener runs once,
 * until the load is complete ([isComplete]) or [setLoadState] says there is nothing more.
 */
open class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    /** The load-more state: ready, loading, or nothing more to load. */
    enum class LoadState { NORMAL, LOADING, NO_MORE }

    private var loadState = LoadState.NORMAL
    private var loadListener: OnLoadListener? = null
    private var watched: RecyclerView? = null

    private val endWatcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    val isLoading: Boolean
        get() = loadState == LoadState.LOADING

    /** Set when a load has ended (true: it gave items, false: it failed); either way the next one may start. */
    var isComplete: Boolean = true
        set(value) {
            field = value
            if (loadState == LoadState.LOADING) loadState = LoadState.NORMAL
        }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    fun getLoadState(): LoadState = loadState

    fun setOnLoadListener(listener: OnLoadListener?) {
        loadListener = listener
    }

    /** Starts a load of more items unless one runs, the list is refreshing, or there is nothing more. */
    fun loadMore() {
        val listener = loadListener ?: return
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        listener.onLoad()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is RecyclerView && watched == null) {
            watched = child
            child.addOnScrollListener(endWatcher)
        }
    }
}
