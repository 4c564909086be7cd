/*
 * Abstract binding for a three-part background-editing screen, holding a back button, a title, the
 * background image, the sticker view and three part layouts. Each part layout carries its own
 * included binding. ChangeBgEditImageBindingImpl fills these final fields from its mapped view
 * array, so callers reach every view and nested binding without lookups.
 */
package com.app.photo.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.view2.InsetsView;
import ui.sticker.StickerImageView;

abstract public class ChangeBgEditImageBinding extends ViewDataBinding {


    public final AppCompatImageButton backButton;

    /**
     * The three nested bindings belong to the included layouts. ChangeBgEditImageBindingImpl
     * observes them as local fields 0 to 2 and forwards lifecycle, invalidation and rebind calls
     * to each.
     */
    public final ChangeBgPart3Binding includedPart3;

    public final TextTwoButtonBinding includedPart2;

    public final ButtonsFrameBinding includedPart1;

    public final AppCompatImageView bgImageView;

    public final StickerImageView stickerImage;

    public final LinearLayout part1Layout;

    public final LinearLayout part2Layout;

    public final LinearLayout part3Layout;

    public final TextView title;


    /**
     * Parameter order must match the casts in ChangeBgEditImageBindingImpl, which supplies each
     * argument from a fixed slot of its mapped bindings array.
     */
    public ChangeBgEditImageBinding(Object bindingComponent, View root, int localFieldCount, InsetsView autoInsetView, AppCompatImageButton backButton, ChangeBgPart3Binding includedPart3, TextTwoButtonBinding includedPart2, ButtonsFrameBinding includedPart1, AppCompatImageView bgImageView, StickerImageView stickerImage, LinearLayout part1Layout, LinearLayout part2Layout, LinearLayout part3Layout, LinearLayout stickLayout, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.includedPart3 = includedPart3;
        this.includedPart2 = includedPart2;
        this.includedPart1 = includedPart1;
        this.bgImageView = bgImageView;
        this.stickerImage = stickerImage;
        this.part1Layout = part1Layout;
        this.part2Layout = part2Layout;
        this.part3Layout = part3Layout;
        this.title = title;
    }
}
