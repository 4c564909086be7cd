package app.ui.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecycleViewBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    public static final int defaultFlag = 0;

    public AbstractRecycleViewBinding(Object bindingComponent, View root,
                                      int localFieldCount,
                                      RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static AbstractRecycleViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return oO0O0O00.o00Ooo0.o0OOo0o0_2.oo0O0oOo(inflater, com.eandroiddt.app.R.layout.magic_camera_fragment_recycle, root, attachToRoot, null);
    }
}
