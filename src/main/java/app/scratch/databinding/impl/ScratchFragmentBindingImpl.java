/*
 * Binds a SettingsViewModel to the scratch fragment's views: awardText shows item.navigation and
 * toggleBtn's checked state follows item.loading. setItem and observable changes set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose masks are hit. Both observables are registered again on
 * each pass, navigation in slot 0 and loading in slot 1.
 */
package app.scratch.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.game.modules.scratch.ViewIds;
import app.handlers.SettingsViewModel;

import lib.adapters.widget.text.TextAdapter;
import androidx.databinding.ViewDataBinding;
import lib.binding.DataBindingComponent;
import lib.binding.library.BindingIds;
import lib.lifecycle.ObservableValue;
import lib.lifecycle.ObservableValue2;

public class ScratchFragmentBindingImpl extends ScratchFragmentBindingBase {

    /**
     * Maps view ids to fixed indices 3 to 11 in the array filled by mapBindings; indices 0 to 2
     * hold the root layout, awardText and toggleBtn, found by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.scratchAwardListIv, 3);
        sViewsWithIds.put(ViewIds.scratchLottieAnim, 4);
        sViewsWithIds.put(ViewIds.scratchMarqueeIv, 5);
        sViewsWithIds.put(ViewIds.scratchMarqueeLyt, 6);
        sViewsWithIds.put(ViewIds.scratchMarqueeTv, 7);
        sViewsWithIds.put(ViewIds.scratchOnBtn, 8);
        sViewsWithIds.put(ViewIds.scratchRuleTitleIv, 9);
        sViewsWithIds.put(ViewIds.scratchRuleIv, 10);
        sViewsWithIds.put(ViewIds.scratchAnimIv, 11);
    }
    // views
    public final AppCompatTextView awardText;

    public ScratchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array, one slot for each index from 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ScratchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[11]
            , (SwitchCompat) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (MarqueeView) bindings[7]
            , (AppCompatImageButton) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            );
        this.awardText = (AppCompatTextView) bindings[1];
        // Clearing these tags removes the markers mapBindings used to find the views, and the root
        // then stores this binding under BindingIds.dataBinding for later lookup.
        this.awardText.setTag(null);
        this.toggleBtn.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }
    // Invalidate dirtyFlags;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within both the 0xd and 0xe masks in executeBindings, so the next pass
                // refreshes both views.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // Check the flag;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0L;        }
    }
    // set the requested field to the dirtyFlags;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: slot 0 (navigation)
        // sets bit 0x1 and slot 1 (loading) sets bit 0x2.
        switch (localFieldId) {
        case 0 :
            return localizeLoading((ObservableValue2) object, fieldId);
        case 1 :
            return localizeNavigation((ObservableValue2) object, fieldId);
        }
        return false;
    }
    private boolean localizeLoading(ObservableValue2 ObservableValue, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; any other field id is ignored and returns
            // false.
            case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localizeNavigation(ObservableValue2 ObservableValue, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public void setItem(SettingsViewModel Item) {
        super.item = Item;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new item refreshes the text and the toggle
            // together.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            this.dirtyFlags = 0;
        }
        String navigationValue = null;
        boolean loadingValue = false;
        ObservableValue navigation = null;
        ObservableValue loading = null;
        Boolean loadingJavaLangBooleanValue = null;
        SettingsViewModel item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd combines 0x1 (slot 0 changed), 0x4 (new item) and 0x8 (invalidateAll); for
                // example, dirtyFlags 0x1 passes this mask but gives 0 against 0xe, so only
                // awardText is updated.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read item.navigation
                        navigation = item != null ? item.navigation : null;

                        // Registration runs even when navigation is null, so a null item drops
                        // whatever observable slot 0 held on the previous pass.
                        updateRegistration(0, navigation);
                        if (navigation != null) {
                                navigationValue = (String) navigation.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read item.loading
                        loading = item != null ? item.loading : null;

                        updateRegistration(1, loading);
                        if (loading != null) {
                                loadingJavaLangBooleanValue = (Boolean) loading.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing item or loading
                        // value leaves the toggle unchecked.
                        loadingValue = safeUnbox(loadingJavaLangBooleanValue);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextAdapter.setText(awardText, navigationValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            SwitchCompat toggle = this.toggleBtn;
            // Comparing first skips setChecked when the switch already shows the value.
            if (toggle.isChecked() != loadingValue) {
                toggle.setChecked(loadingValue);
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
