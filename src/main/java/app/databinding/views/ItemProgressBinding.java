package app.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eandroiddt.lugctsaio.R;

import androidx.databinding.DataBindingComponent;
import oO0O0O00.o00Ooo0.o0OOo0o0_2;

public class ItemProgressBinding extends ProgressItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        ItemProgressBinding.sViewsWithIds.put(R.id.i79, 1);
        ItemProgressBinding.sViewsWithIds.put(R.id.sr2, 2);
        ItemProgressBinding.sViewsWithIds.put(R.id.pl5, 3);
        ItemProgressBinding.sViewsWithIds.put(R.id.fir, 4);
        ItemProgressBinding.sViewsWithIds.put(R.id.ejv, 5);
    }

    public ItemProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, o0OOo0o0_2.o0OOoOo0(dataBindingComponent, view, 6, null, ItemProgressBinding.sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the superclass.
    private ItemProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.o0OOOoO();
    }

    @Override
    public void oO00oO0O() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOOoO() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.oooOoOoO();
    }

    @Override
    public boolean oO0OOooo() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean oOO0oo0O(final int n, final Object o, final int n2) {
        return false;
    }
}
