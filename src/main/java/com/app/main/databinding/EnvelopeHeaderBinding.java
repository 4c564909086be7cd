package com.app.main.databinding;

import android.view.View;

import com.eandroiddt.app.R;

/** Binding of layout scenes_fragment_landing_header_envelope: the envelope scene's landing header: the list of the envelopes checked. */
public class EnvelopeHeaderBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public EnvelopeHeaderBinding(Object component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    @Override
    public void o0OOOoO() {
    }

    @Override
    public boolean oO0OOooo() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean oOO0oo0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oO00oO0O() {
    }
}
