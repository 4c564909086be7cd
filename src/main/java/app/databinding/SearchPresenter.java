package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

import feature.widget.TitleBarView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout notify_fragment_content: the notification cleaner's page (title bar, animation, list or empty view, select-all, clean button). */
public class SearchPresenter extends ViewDataBinding {

    public final TitleBarView titleBar;
    public final LottieAnimationView lottieView;
    public final View contentView;
    public final View emptyView;
    public final View selectAllView;
    public final ImageView checkIcon;
    public final RecyclerView recyclerView;
    public final View cleanButton;

    public SearchPresenter(Object component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        lottieView = root.findViewById(R.id.lottie_view);
        contentView = root.findViewById(R.id.content_view);
        emptyView = root.findViewById(R.id.empty_view);
        selectAllView = root.findViewById(R.id.select_all_view);
        checkIcon = root.findViewById(R.id.check_icon);
        recyclerView = root.findViewById(R.id.recycler_view);
        cleanButton = root.findViewById(R.id.clean_button);
        setRootTag(root);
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
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
