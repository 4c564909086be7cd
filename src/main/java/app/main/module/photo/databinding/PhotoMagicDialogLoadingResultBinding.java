package app.main.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout photo_magic_dialog_loading_result (the photo effect's loading dialog: the photo with its scan line, title, progress, back button and ad container). */
public class PhotoMagicDialogLoadingResultBinding extends ViewDataBinding {

    public final ImageView faceImageView;
    public final View swipeLine;
    public final TextView mTitleText;
    public final ProgressBar loadingProgress;
    public final ImageView backButton;
    public final FrameLayout interstitialAdContainer;

    public PhotoMagicDialogLoadingResultBinding(Object component, View root) {
        super(component, root, 0);
        faceImageView = root.findViewById(R.id.face_image_view);
        swipeLine = root.findViewById(R.id.swipe_line);
        mTitleText = root.findViewById(R.id.m_title_text);
        loadingProgress = root.findViewById(R.id.loading_progress);
        backButton = root.findViewById(R.id.back_button);
        interstitialAdContainer = root.findViewById(R.id.interstitial_ad_container);
        setRootTag(root);
    }

    public static PhotoMagicDialogLoadingResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_magic_dialog_loading_result, root, attachToRoot);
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
