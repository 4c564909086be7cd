package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ads.dialog.PermissionDialogs;
import androidx.appcompat.app.AppCompatActivity;
import app.state.entry.ContentType;

/**
 * The reward ad dialog as PermissionDialogs shows it: the dialog asks the mediation loader for the
 * placement, and with no ad source installed the loader answers "failed" to the dialog's result handler.
 * The handler first logs under a tag decoded by an in-place XOR over a hidden (emptied) array, so the
 * answer stops there: it does not reach the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {

    @Test
    public void loadersNoAdAnswerStopsAtTheResultHandlersHiddenTag() {
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        List<ContentType> results = new ArrayList<>();
        PermissionDialogs.INSTANCE.showDialog("reward-unit", fm, true, results::add);
        ArrayIndexOutOfBoundsException stop = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("app.ads.dialog.ResultHandler", stop.getStackTrace()[0].getClassName());
        assertEquals(List.of(), results);
    }

    @Test
    public void dialogRecreatedByTheSystemKeepsItsPlacement() {
        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).create();
        PermissionDialogs.INSTANCE.showDialog("reward-unit", first.get().getSupportFragmentManager(), false, r -> { });
        first.get().getSupportFragmentManager().executePendingTransactions();
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);

        // recreated from its saved state: with no ad loaded for its placement it closes itself
        AppCompatActivity again = Robolectric.buildActivity(AppCompatActivity.class).setup(saved).get();
        assertTrue(again.getSupportFragmentManager().getFragments().isEmpty());
    }
}
