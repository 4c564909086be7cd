package app.redpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.redpack.unlock.ui.UnlockRedPackFragment;
import app.state.entry.ContentType;

@RunWith(RobolectricTestRunner.class)
public class UnlockRedPackPageTest {

    /**
     * The unlock red-packet page (nothing in the tree opens it), shown on a plain page: it asks the ad layer for its two
     * slots, each slot's answer reaches its own hook (no ad here: failed), and the close button ends the page.
     */
    @Test
    public void loadsBothSlotsAndCloseFinishes() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnlockRedPackFragment page = new UnlockRedPackFragment();
        List<ContentType> first = new ArrayList<>();
        List<ContentType> second = new ArrayList<>();
        page.adState = first::add;
        page.badgeState = second::add;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ContentType.FAILED, first.get(first.size() - 1));
        assertEquals(ContentType.FAILED, second.get(second.size() - 1));

        page.binding.closeButton.performClick();
        assertTrue(host.isFinishing());
    }
}
