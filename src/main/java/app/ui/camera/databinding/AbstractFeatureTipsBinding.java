package app.ui.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractFeatureTipsBinding extends oO0O0O00.o00Ooo0.o0OOo0o0_2 {

    public AbstractFeatureTipsBinding(Object bindingComponent, View root,
                                      int localFieldCount,
                                      AppCompatButton button,
                                      ImageView imageView,
                                      TextView textView,
                                      AppCompatTextView firstTextView,
                                      AppCompatTextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
    }
}
