/*
 * Abstract binding base for a feed list page with a cover image and a title above a swipe-refresh
 * recycler list, plus an included error layout.
 */
package app.news.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 信息流
 *
 */
public abstract class BaseNewsListBinding extends ViewDataBinding {
  /**
   * This holds the binding of an included layout, not a view, so callers reach the error views
   * through its own fields.
   */
  @NonNull
  public final NewsLayoutErrorBinding errorLayout;
  @NonNull
  public final ImageView coverImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final XSwipeRefreshLayout refreshLayout;
  @NonNull
  public final XRecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The arguments follow the layout's view order; only the six fields declared above are kept on
   * the binding.
   */
  public BaseNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsLayoutErrorBinding errorLayout, ImageView coverImage,
      ConstraintLayout contentLayout, TextView titleText, XSwipeRefreshLayout refreshLayout,
      XRecyclerView recyclerView, ConstraintLayout rootLayout, EmptyStatusBarView statusView) {
    // ViewDataBinding receives the root and the number of observable local fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
