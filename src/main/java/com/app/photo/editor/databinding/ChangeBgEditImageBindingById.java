package com.app.photo.editor.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/**
 * Binding of layout change_bg_activity_edit: its views bound by id (the first commit's generated
 * ChangeBgEditImageBindingImpl maps them through include tables that are empty). Its three parts are
 * bound the same way.
 */
public class ChangeBgEditImageBindingById extends ChangeBgEditImageBinding {

    public ChangeBgEditImageBindingById(Object component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.autoInsetView),
                root.findViewById(R.id.btn_back),
                new ChangeBgPart3Binding(component, root.findViewById(R.id.part1_layout)),
                new Part2(component, root.findViewById(R.id.part2_layout)),
                new Part1(component, root.findViewById(R.id.part3_layout)),
                root.findViewById(R.id.image_bg),
                root.findViewById(R.id.image_sticker),
                root.findViewById(R.id.part1_layout),
                root.findViewById(R.id.part2_layout),
                root.findViewById(R.id.part3_layout),
                root.findViewById(R.id.ll_stick),
                root.findViewById(R.id.title));
        setRootTag(root);
    }

    /** The first part: two buttons over a frame. */
    static class Part1 extends ButtonsFrameBinding {
        Part1(Object component, View root) {
            super(component, root, 0, root.findViewById(R.id.left_button), root.findViewById(R.id.right_button),
                    root.findViewById(R.id.container), null);
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    /** The second part: a text and two buttons. */
    static class Part2 extends TextTwoButtonBinding {
        Part2(Object component, View root) {
            super(component, root, 0, root.findViewById(R.id.text_view), root.findViewById(R.id.first_button),
                    root.findViewById(R.id.second_button));
        }

        @Override public void invalidateAll() { }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override protected void executeBindings() { }
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
