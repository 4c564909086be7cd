/*
 * Binding for a signal boost layout that includes two child bindings and forwards lifecycle,
 * invalidation and pending checks to them. Views go into six slots: 0 is the root, 1 and 2 are the
 * included bindings, and 3 to 5 are the animation and two text views. Changes reported by the two
 * children set bits 0x1 and 0x2 in dirtyFlags, and invalidateAll sets 0x4. executeBindings clears
 * the mask and calls oOo00OOo on each child.
 */
package app.ui.databinding.rows;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.common.databinding.LabelConsumer;

public class SignalBoostBinding extends SignalBoostLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Only slot 0, the root, declares includes; the two layout IDs name the header and watch
        // tip layouts that fill slots 1 and 2.
        sIncludes.setIncludes(0
            , new String[] {  }
            , new int[] {  }
            , new int[] { app.binding.mapper2.LayoutIds.open_include_header, app.binding.mapper2.LayoutIds.scenes_common_include_watch_tip}
         );
        sViewsWithIds = new SparseIntArray();
         // These IDs fill slots 3 to 5, the animation view and the two text views cast in the
         // constructor.
         sViewsWithIds.put(app.binding.mapper2.IdRes.signal_boost_lottie, 3);
         sViewsWithIds.put(app.binding.mapper2.IdRes.signal_boost_percent_tv, 4);
         sViewsWithIds.put(app.binding.mapper2.IdRes.signal_boost_tip_tv, 5);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public SignalBoostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SignalBoostBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count 2 matches the two localFieldId cases handled in onFieldChange.
        super(bindingComponent, root,  2
        , (WatchTipBinding) objects[2], (LabelConsumer) objects[1], (LottieAnimationView) objects[3], (TextView) objects[4], (TextView) objects[5]
      );

        // mark the included layouts as contained in this binding
        if (this.recyclerView != null) {
            this.recyclerView.o0O0Oo0_3 = this;
        }
        // Both fields are null-checked here, but setLifecycleOwner, invalidateAll,
        // hasPendingBindings and executeBindings use them without a check.
        if (this.lottieView != null) {
            this.lottieView.o0O0Oo0_3 = this;
        }
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        this.lottieView.setLifecycleOwner(lifecycleOwner);
        this.recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the label item and field 1 is the watch tip; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelItem((LabelConsumer) object, fieldId);
            case 1 :
                return onChangeValue((WatchTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelItem(LabelConsumer LabelItem, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the mask
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue(WatchTipBinding value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so bits 0x1 and 0x2 set by earlier changes are
                // replaced by 0x4.
                dirtyFlags = 0x4L;
        }
        // The children are invalidated before the rebind request, so the next pass refreshes them
        // as well.
        this.lottieView.invalidateAll();
        this.recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (this.lottieView.hasPendingBindings()) {
            return true;
        }
        if (this.recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, so every pass does the same work whichever
            // bits were set.
            this.dirtyFlags = 0;
        }
        this.lottieView.oOo00OOo();
        this.recyclerView.oOo00OOo();
    }
}
