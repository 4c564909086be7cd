/*
 * Concrete binding for a feed news item layout with mark, title and source text, a border, a close
 * button, a logo and container layouts. A static id table assigns each child one of nine slots,
 * mapBindings fills them from the root, and the private constructor passes them to the base in its
 * parameter order. With no bound variables, a rebind only resets mDirtyFlags.
 */
package app.news.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.binding.WidgetConstants;

public class NewsItemBinding extends BaseNewsItemBinding  {

  /**
   * Index 0 is the root RelativeLayout and indexes 1 to 8 come from these ids, which is why the
   * slot count passed to mapBindings is 9.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WidgetConstants.news_content_layout, 1);
    sViewsWithIds.put(WidgetConstants.news_ad_title, 2);
    sViewsWithIds.put(WidgetConstants.news_container_layout, 3);
    sViewsWithIds.put(WidgetConstants.news_border, 4);
    sViewsWithIds.put(WidgetConstants.news_from, 5);
    sViewsWithIds.put(WidgetConstants.item_mark_tv, 6);
    sViewsWithIds.put(WidgetConstants.news_logo_iv, 7);
    sViewsWithIds.put(WidgetConstants.news_close_iv, 8);
  }

  public NewsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order: mark text is slot
    // 6, title slot 2 and source slot 5. All three are FontScaleTextView, so swapping these
    // indexes would wire the wrong views without any cast error.
    super(bindingComponent, root, 0
        , (FontScaleTextView) bindings[6]
        , (FontScaleTextView) bindings[2]
        , (RunningBorderView) bindings[4]
        , (ImageButton) bindings[8]
        , (FrameLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (FontScaleTextView) bindings[5]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[0]
        );
    this.contentLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * A value of -1 means pending before the constructor runs invalidateAll; after that, bit 0x1
   * marks a full rebind and 0 means up to date.
   */
  public long mDirtyFlags = -1L;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }
}
