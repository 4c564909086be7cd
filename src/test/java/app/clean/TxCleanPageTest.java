package app.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.clean.fragment.TencentCleanFragment;
import app.junk.model.JunkEntry;

@RunWith(RobolectricTestRunner.class)
public class TxCleanPageTest {

    /** Lottie loads in place here, so the hidden animation name fails within this test and leaves no load behind. */
    @org.junit.Rule
    public final app.start.LottieInPlace lottieInPlace = new app.start.LottieInPlace();

    /**
     * /mc/fragment/TX_CLEAN, opened by its route for page mode 2 (its extra key is hidden, empty): it shows its header
     * and the junk section's three kinds (images, videos, documents) and makes the mode's cleaner (mode 2: an app's
     * cache, videos, junk and downloads). The installed app whose presence starts the scan is a hidden package name, so
     * it does not scan: it goes on to its header animation and stops there, whose file name is hidden (Lottie refuses
     * the empty composition, at once or on the main thread once the parse has failed).
     */
    @Test
    public void pageForMode2MakesItsCleanerAndStopsAtTheHiddenHeaderAnimation() {
        TencentCleanFragment page = (TencentCleanFragment) ARouter.getInstance().build("/mc/fragment/TX_CLEAN").withInt("", 2).navigation(RuntimeEnvironment.getApplication());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        IllegalStateException stop = assertThrows(IllegalStateException.class, () -> {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(stop.getMessage().contains("composition"));

        assertEquals(2, page.getMode());
        assertEquals(2, page.getJunkCleaner().getLimit());
        assertEquals(3, page.getJunkSectionView().itemAdapter.getItems().size());
        assertEquals(4, ((JunkEntry) page.getJunkSectionView().itemAdapter.getItems().get(2)).getType());
    }
}
