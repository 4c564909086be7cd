/*
 * Abstract ViewDataBinding base that holds a control panel layout's views as public final fields
 * for subclasses to read. The constructor takes every view, passes the binding component, root and
 * local field count up to ViewDataBinding, and keeps seven of them. The two AppCompatButton
 * arguments and the seek bar are accepted but not stored in any field here.
 */
package app.ui.databinding.rows;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ControlPanelBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final LinearLayout contentLayout;

    public final AppCompatImageButton playButton;

    public final AppCompatImageButton closeButton;

    public final RecyclerView itemList;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView footerView;

    /**
     * The order of the parameters is the contract with subclasses, which pass views cast from
     * their mapped slots; swapping two of the same type would compile but bind the wrong views.
     */
    public ControlPanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton aButton1, AppCompatButton b, AppCompatTextView titleView, LinearLayout contentLayout, AppCompatImageButton playButton, AppCompatImageButton closeButton, RecyclerView itemList, AppCompatSeekBar seekBar, AppCompatTextView subtitleView, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.playButton = playButton;
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
