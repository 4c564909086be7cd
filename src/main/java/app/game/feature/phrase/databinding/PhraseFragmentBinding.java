package app.game.feature.phrase.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eandroiddt.app.R;

import app.toolbar.ToolbarView;

/**
 * Binding of layout game_phrase_fragment_phrase, /phrase/new's page (PhraseNewFragment and its observers). The page
 * and its observers name some views twice: the grid is optionList and recyclerView, the answer choices answerList
 * and stepRecycler, the toolbar toolbar and counter (its wallet is where the coins fly), the root layout and ad
 * (the coins' container).
 */
public class PhraseFragmentBinding extends ViewDataBinding {
    public final FrameLayout layout;
    public final ViewGroup ad;
    public final ToolbarView toolbar;
    public final ToolbarView counter;
    public final TextView questionView;
    public final TextView timesView;
    public final TextView remainingView;
    public final RecyclerView optionList;
    public final RecyclerView recyclerView;
    public final RecyclerView answerList;
    public final RecyclerView stepRecycler;
    public final View confirmButton;
    public final FrameLayout audioFrame;
    public final FrameLayout adContainer;

    public PhraseFragmentBinding(Object component, View root) {
        super(component, root, 0);
        layout = root.findViewById(R.id.layout);
        ad = layout;
        toolbar = root.findViewById(R.id.toolbar);
        counter = toolbar;
        questionView = root.findViewById(R.id.question_view);
        timesView = root.findViewById(R.id.times_view);
        remainingView = root.findViewById(R.id.remaining_view);
        optionList = root.findViewById(R.id.option_list);
        recyclerView = optionList;
        answerList = root.findViewById(R.id.answer_list);
        stepRecycler = answerList;
        confirmButton = root.findViewById(R.id.confirm_button);
        audioFrame = root.findViewById(R.id.audio_frame);
        adContainer = root.findViewById(R.id.ad_container);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
