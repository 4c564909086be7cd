package app.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.main.module.common.ModuleStateKt;
import app.main.module.common.ResultState;
import app.main.module.common.tips.BackTipsDialog;
import app.ui.loading.dialog.LoadingDialogFragment;

/**
 * The photo effect's loading dialog, shown over a plain activity as a host shows it for a result (no page of
 * the program shows it): its bar runs to 99 in 3 s; it closes with -3 at 100 only once both the bar has run
 * and the module's job is completed, and not while the back tip (opened by its back button) is up.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingResultDialogTest {

    @After
    public void clearState() {
        ModuleStateKt.getResultState().setValue(null);
    }

    @Test
    public void closesWithMinusThreeOnceTheBarHasRunAndTheJobIsDone_butNotWhileTheBackTipIsUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        List<Integer> codes = new ArrayList<>();
        dialog.showForResult(activity.getSupportFragmentManager(), "loading").subscribe(codes::add);
        ShadowLooper.idleMainLooper();

        ShadowLooper.idleMainLooper(3_100, TimeUnit.MILLISECONDS);
        assertEquals(99, dialog.binding.loadingProgress.getProgress());
        assertTrue(dialog.isAdded());

        dialog.binding.backButton.performClick();
        ShadowLooper.idleMainLooper();
        BackTipsDialog tip = (BackTipsDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(tip.isAdded());
        ModuleStateKt.getResultState().setValue(new ResultState(true));
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());

        tip.getDialog().findViewById(com.eandroiddt.app.R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertEquals(100, dialog.binding.loadingProgress.getProgress());
        assertEquals(List.of(-3), codes);
    }
}
