package app.junk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.junk.detail.JunkDetailFragment;

@RunWith(RobolectricTestRunner.class)
public class JunkDetailPageTest {

    /**
     * /scene/fragment/junk_detail: the page opens with its list and clean button; the junk groups come from the
     * shared store under a hidden key, so none arrive and the list stays empty; the clean button, with nothing
     * selected, closes the page.
     */
    @Test
    public void junkDetailOpensWithNoGroupsUnderTheHiddenKeyAndCleanCloses() {
        Fragment page = (Fragment) ARouter.getInstance().build("/scene/fragment/junk_detail").navigation(RuntimeEnvironment.getApplication());
        assertTrue(page instanceof JunkDetailFragment);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = page.requireView().findViewById(R.id.rows);
        assertTrue(rows.getLayoutManager() != null);
        assertNull(rows.getAdapter());
        assertEquals(0, JunkDetailFragment.Companion.getViewModel(page).getRows().size());

        View button = page.requireView().findViewById(R.id.button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
    }
}
