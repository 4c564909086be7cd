package app.award.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eandroiddt.app.R;

/** Binding of layout phrase_wrong_tips (the phrase game's wrong-answer tips dialog). */
public class PhraseWrongTipsBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final Button confirmButton;
    public final FrameLayout adContainer;

    public PhraseWrongTipsBinding(Object component, View root) {
        super(component, root, 0);
        closeButton = root.findViewById(R.id.close_button);
        confirmButton = root.findViewById(R.id.confirm_button);
        adContainer = root.findViewById(R.id.ad_container);
        setRootTag(root);
    }

    public static PhraseWrongTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.phrase_wrong_tips, root, attachToRoot);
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
