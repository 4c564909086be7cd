package com.feed.ui.actions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

/** Binding of layout magic_fragment_result (the photo effect's result page); its views are in {@link #content}. */
public class MagicFragmentResultBinding extends ViewDataBinding {

    /** The result page's views: the effect's title, the picture, the presets list, the buttons and the ad container. */
    public static class Content {
        public final ImageView detailButton;
        public final TextView titleText;
        public final ImageView resultImage;
        public final View loadingGroup;
        public final Button actionButton;
        public final View resultGroup;
        public final Button failButton;
        public final AppCompatButton confirmButton;
        public final RecyclerView recyclerView;
        public final FrameLayout container;

        Content(View root) {
            detailButton = root.findViewById(R.id.detail_button);
            titleText = root.findViewById(R.id.title_text);
            resultImage = root.findViewById(R.id.result_image);
            loadingGroup = root.findViewById(R.id.loading_group);
            actionButton = root.findViewById(R.id.action_button);
            resultGroup = root.findViewById(R.id.result_group);
            failButton = root.findViewById(R.id.fail_button);
            confirmButton = root.findViewById(R.id.confirm_button);
            recyclerView = root.findViewById(R.id.recycler_view);
            container = root.findViewById(R.id.container);
        }
    }

    public final Content content;

    public MagicFragmentResultBinding(Object component, View root) {
        super(component, root, 0);
        content = new Content(root);
        setRootTag(root);
    }

    public static MagicFragmentResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_fragment_result, root, attachToRoot);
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
