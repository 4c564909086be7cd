package app.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.databinding.rows.AppContextHolder;
import app.ui.fragment.actions.DustFragment;
import app.ui.volume.AudioFragment;

@RunWith(RobolectricTestRunner.class)
public class DustToolTest {

    /**
     * /new_tools/dust (hosted as StartProgram hosts a fragment route): the page binds its views, then makes its
     * vibration timer, whose vibrator service name is hidden: the page stops there (before the tab colours, hidden too).
     */
    @Test
    public void dustPageStopsAtTheHiddenVibratorServiceName() {
        Fragment target = (Fragment) ARouter.getInstance().build("/new_tools/dust").navigation(RuntimeEnvironment.getApplication());
        assertTrue(target instanceof DustFragment);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, target).commitNow();
            fail("the vibrator's service name is hidden: the page cannot get past it");
        } catch (NullPointerException stop) {
            assertEquals(AudioFragment.class.getName(), stop.getStackTrace()[0].getClassName());
        }
        AppContextHolder views = ((DustFragment) target).requireBinding();
        assertNotNull(views.dustButton);
        assertEquals(1, ((DustFragment) target).getSelectedTab());
    }
}
