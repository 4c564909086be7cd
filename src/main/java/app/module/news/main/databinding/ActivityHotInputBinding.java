package app.module.news.main.databinding;

import android.view.View;
import android.widget.EditText;

import com.eandroiddt.app.R;

import app.news.binding2.InputBinding;

/** Binding of layout news_activity_hot_input under the name the activity imports: the search field, submit and close buttons. */
public class ActivityHotInputBinding extends InputBinding {

    public final EditText searchEditor;
    public final View submitButton;
    public final View closeButton;

    public ActivityHotInputBinding(Object component, View root) {
        super(component, root);
        searchEditor = editText;
        submitButton = root.findViewById(R.id.submit_button);
        closeButton = root.findViewById(R.id.close_button);
    }
}
