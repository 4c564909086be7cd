package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.list.ui.PermissionDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {

    /**
     * The notification list's permission dialog (nothing in the tree opens it), shown on a page: its text starts with
     * the app's name (the rest of the sentence is a hidden string), it takes 80% of the screen's height, and its
     * positive button closes it.
     */
    @Test
    public void showsAppNameAndPositiveCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.show(host.getSupportFragmentManager(), "permission");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(host.getString(R.string.app_name), dialog.getBinding().tvContent.getText().toString());
        assertEquals(host.getResources().getDisplayMetrics().heightPixels * 80 / 100,
                dialog.getDialog().getWindow().getAttributes().height);

        dialog.getBinding().btnPositive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("permission"));
    }
}
