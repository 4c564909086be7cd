/*
 * Concrete binding for a feed ad layout. A static table maps view ids to slots, the public
 * constructor fills an array of eight views from the inflated root, and the private constructor
 * casts each slot to its widget type for the base class. No variables are declared, so
 * executeBindings only clears the dirty flags, and invalidation sets a single bit and schedules a
 * rebind.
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
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.news.binding.WidgetConstants;

public class NewsAdBinding extends BaseNewsAdBinding  {

  /**
   * Slot 0 is reserved for the root RelativeLayout; ids 1 to 7 each name one child that is found
   * by id during mapping.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WidgetConstants.news_content_layout, 1);
    sViewsWithIds.put(WidgetConstants.news_border, 2);
    sViewsWithIds.put(WidgetConstants.news_container_layout, 3);
    sViewsWithIds.put(WidgetConstants.news_ad_title, 4);
    sViewsWithIds.put(WidgetConstants.news_ad_btn, 5);
    sViewsWithIds.put(WidgetConstants.news_logo_iv, 6);
    sViewsWithIds.put(WidgetConstants.news_close_iv, 7);
  }

  public NewsAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count, one more than the highest index in sViewsWithIds, so adding a view
    // needs both a new entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private NewsAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontScaleButton) bindings[5]
        , (FontScaleTextView) bindings[4]
        , (RunningBorderView) bindings[2]
        , (ImageButton) bindings[7]
        , (FrameLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[0]
        );
    this.contentLayout.setTag(null);
    // Tagging the root with this binding lets later lookups on the view return the existing
    // binding instead of mapping the views again.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  /**
   * Starts at -1 so the binding counts as pending until the constructor's invalidateAll sets it to
   * the single full-rebind bit.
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
