/*
 * Concrete binding for the feed list screen. An error layout is included at slot 1, the refresh
 * container and recycler are found by id at slots 2 and 3, and the root ConstraintLayout sits at
 * slot 0. The error layout's binding is nested, so pending checks, invalidation, execution and the
 * lifecycle owner are all forwarded to it, and any change it reports sets this binding's bit 0x1.
 */
package app.news.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.feature.news.module.LayoutConstants;
import app.news.binding.WidgetConstants;

public class NewsListBinding extends BaseNewsBinding  {

  public static final IncludedLayouts includedLayouts;
  public static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots in total; the include entry under the root at index 0 gives the
    // layout's name, its slot 1 and its layout id.
    includedLayouts = new IncludedLayouts(4);
    includedLayouts.setIncludes(0
        , new String[] {"news_layout_error"}
        , new int[] {1}
        , new int[] {LayoutConstants.news_layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WidgetConstants.refresh_layout, 2);
    sViewsWithIds.put(WidgetConstants.refresh_recycler, 3);
  }

  public NewsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
  }

  private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1: the nested errorLayout, which is tracked as local field 0.
    super(bindingComponent, root, 1
        , (NewsLayoutErrorBinding) bindings[1]
        , (XSwipeRefreshLayout) bindings[2]
        , (XRecyclerView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // Registering errorLayout as contained routes its changes into onFieldChange as local field 0.
    setContainedBinding(errorLayout);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  public long mDirtyFlags = -1L;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and is kept apart from 0x1, which onChangeErrorLayout sets when
      // the nested binding changes.
      mDirtyFlags = 0x2L;
    }
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared before the nested binding executes, so a change raised while
    // errorLayout binds marks this binding dirty again instead of being lost.
    executeBindingsOn(errorLayout);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    errorLayout.setLifecycleOwner(lifecycle_owner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorLayout((NewsLayoutErrorBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorLayout(NewsLayoutErrorBinding NewsLayoutErrorBinding, int fieldId) {
    // Only field id 0, the nested binding as a whole, counts as a change; other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
