package app.main.feature.display.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eandroiddt.app.R;

import app.main.feature.board.databinding.DazibaoPageBinding;

/** Binding of layout quavilor_fragment_video_scale: the video page (title, text-size button) over the page a session hands out. */
public class DazibaoFragmentVideoScaleBinding extends DazibaoPageBinding {

    public final LinearLayout llContainer;
    public final TextView tvTitle;
    public final ImageView ivTextScale;

    public DazibaoFragmentVideoScaleBinding(Object component, View root) {
        super(component, root);
        llContainer = root.findViewById(R.id.ll_container);
        tvTitle = root.findViewById(R.id.tv_title);
        ivTextScale = root.findViewById(R.id.iv_text_scale);
        setRootTag(root);
    }
}
