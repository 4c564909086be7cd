/*
 * Declares the views and the model slot of the scratch fragment binding;
 * ScratchFragmentBindingImpl supplies the views from its binding array and implements setItem to
 * mark itself dirty.
 */
package app.scratch.databinding.impl;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.handlers.SettingsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ScratchFragmentBindingBase extends ViewDataBinding {
    /**
     * Holds the last model passed to setItem; executeBindings reads it and treats null as having
     * no data.
     */
    public SettingsViewModel item;
    public final AppCompatImageView animImage;
    public final SwitchCompat toggleBtn;
    public final LottieAnimationView lottie;
    public final MarqueeView marquee;
    public final AppCompatImageButton on;
    public final ConstraintLayout rootLayout;

    /**
     * localFieldCount is the number of observable slots the subclass registers, which is 2 for
     * ScratchFragmentBindingImpl; the views arrive in the order the subclass casts them from its
     * bindings array.
     */
    public ScratchFragmentBindingBase(Object bindingComponent, View root_, int localFieldCount
        , AppCompatImageView animImage, SwitchCompat toggleBtn, AppCompatImageView awardList
        , LottieAnimationView lottie, AppCompatImageView marqueeIcon, LinearLayout marqueeLayout
        , MarqueeView marquee, AppCompatImageButton on, AppCompatImageView rule, AppCompatImageView ruleTitle
        , ConstraintLayout rootLayout) {
        super(bindingComponent, root_, localFieldCount);
        this.animImage = animImage;
        this.toggleBtn = toggleBtn;
        this.lottie = lottie;
        this.marquee = marquee;
        this.on = on;
        this.rootLayout = rootLayout;
    }
    public abstract void setItem(SettingsViewModel Item);

}
