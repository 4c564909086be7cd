/*
 * Abstract binding base for a feed screen that holds the included error layout's own binding, the
 * swipe-refresh container, its recycler list and the root ConstraintLayout; NewsListBinding fills
 * these from its mapped views.
 */
package app.news.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 信息流
 *
 */
public abstract class BaseNewsBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view; NewsListBinding registers it as contained and
   * forwards invalidation, execution and the lifecycle owner to it.
   */
  @NonNull
  public final NewsLayoutErrorBinding errorLayout;
  @NonNull
  public final XSwipeRefreshLayout refreshLayout;
  @NonNull
  public final XRecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout rootLayout;

  public BaseNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsLayoutErrorBinding errorLayout, XSwipeRefreshLayout refreshLayout,
      XRecyclerView recyclerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
