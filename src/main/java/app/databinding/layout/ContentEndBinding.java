/*
 * Binds one menu item to a row holding an image, two text views and a barrier, putting the item's
 * url and title into the text views and turning its type into view visibility. The setters and
 * invalidateAll set bits in mDirtyFlags and then request a rebind. executeBindings later reads and
 * clears those bits under the lock, and writes to the views only when bit 1 or bit 2 is set.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.base.ui.view.binding.adapter.AdLog;
import app.feature.about.R;
import app.about.feed.MenuItem;

public class ContentEndBinding extends ContentEndBindingBase {

    /**
     * Maps the barrier's view id to slot 4 of the five-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_end, 4);
    }

    public final ConstraintLayout mRoot;
    /**
     * Bit 1 means the item changed and bit 2 means everything is stale; starting at -1 reports
     * pending work until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ContentEndBinding(DataBindingComponent component, View root) {
        // the views are mapped once and handed to the constructor below
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ContentEndBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (ImageView) bindings[2],
                (Barrier) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        mImage.setTag(null);
        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mTitle.setTag(null);
        mSubtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItem item = mItem;
        CharSequence title = null;

        boolean isMenuImage = false;
        boolean isMenuAction = false;
        String url = null;

        // Mask 3 covers both bits, so a new item and a full invalidate take the same path; with a
        // null item both flags stay false and url and title stay null.
        if ((flags & 3L) != 0) {
            if (item != null) {
                // read item.title
                title = item.title;
                int type = item.getType();
                // read item.url
                url = item.url;
                // For example, type 2 gives isMenuAction true and isMenuImage false, type 1 gives
                // the reverse, and any other type leaves both false.
                isMenuImage = type == 1;
                isMenuAction = type == 2;
            }
        }
        if ((flags & 3L) != 0) {
            AdLog.setVisible(mImage, isMenuAction);
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.o0OoO0o0(mTitle, url);
            AdLog.setVisible(mTitle, isMenuImage);
            oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.o0OoO0o0(mSubtitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(MenuItem Item) {
        // mItem is written outside the lock, and only the dirty bit is set under it before the
        // change is announced and a rebind is queued.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

}
