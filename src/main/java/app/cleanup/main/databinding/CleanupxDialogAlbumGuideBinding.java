package app.cleanup.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eandroiddt.app.R;

/**
 * Binding of layout cleanupx_dialog_album_guide (the album guide: its guide part with animation, step text and next
 * button, its completion part, the description, and the back and third buttons).
 */
public class CleanupxDialogAlbumGuideBinding extends ViewDataBinding {

    public final View guideGroup;
    public final View completeGroup;
    public final LottieAnimationView animationView;
    public final TextView stepText;
    public final TextView descriptionText;
    public final View nextButton;
    public final View backButton;
    public final View adButton;

    public CleanupxDialogAlbumGuideBinding(Object component, View root) {
        super(component, root, 0);
        guideGroup = root.findViewById(R.id.guide_group);
        completeGroup = root.findViewById(R.id.complete_group);
        animationView = root.findViewById(R.id.animation_view);
        stepText = root.findViewById(R.id.step_text);
        descriptionText = root.findViewById(R.id.description_text);
        nextButton = root.findViewById(R.id.next_button);
        backButton = root.findViewById(R.id.back_button);
        adButton = root.findViewById(R.id.ad_button);
        setRootTag(root);
    }

    public static CleanupxDialogAlbumGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album_guide, root, attachToRoot);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
