package app.tools.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

import feature.widget.TitleBarView;

/** Binding of layout audio_fragment: the title bar, the volume animation and its percent, the control panel and the list. */
public class AudioFragmentBinding extends ViewDataBinding {

    public final TitleBarView titleBarView;
    public final LottieAnimationView lottieView;
    public final TextView percentView;
    public final View controlPanel;
    public final RecyclerView recyclerView;

    public AudioFragmentBinding(Object component, View root) {
        super(component, root, 0);
        titleBarView = root.findViewById(R.id.title_bar_view);
        lottieView = root.findViewById(R.id.lottie_view);
        percentView = root.findViewById(R.id.percent_view);
        controlPanel = root.findViewById(R.id.control_panel);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public static AudioFragmentBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.audio_fragment, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
