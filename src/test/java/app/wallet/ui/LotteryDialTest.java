package app.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.client.common.data.coin.CoinManager;
import com.app.client.common.dialog.PrizeDialog;
import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import app.start.StartProgram;

/**
 * Opens /lottery/dial (the copy its route table names) and draws once: the start button takes one of the
 * draws left, the dial turns to the prize the code picked by weight, and the prize's dialog hands out an
 * amount from that prize's range, which is added to the user's coins.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryDialTest {

    @Test
    public void aDrawSpinsTheDialAndHandsOutThePrize() {
        FragmentActivity activity = (FragmentActivity) StartProgram.run("/lottery/dial");
        LotteryDialFragment dial = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LotteryDialFragment) dial = (LotteryDialFragment) f;
        }
        assertNotNull(dial);
        // the dial's state could not be fetched (no server here): a new dial's state is shown
        assertNotNull(dial.viewModel().getDialInfo().getValue());
        assertEquals(30, (int) dial.viewModel().getRemainingCount().getValue());
        float coinsBefore = CoinManager.Companion.getInstance().coinAmount();

        dial.binding().content.ivStart.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(29, (int) dial.viewModel().getRemainingCount().getValue());
        assertEquals(1, dial.getMilestones().get(0).getProgress());
        int code = dial.getCurrentPrize().getWeight();
        float expectedAngle = code == 60 ? 1710f : code == 25 ? 1620f : 1755f;
        assertEquals(expectedAngle, dial.binding().content.ivDial.getRotation(), 0.01f);

        // the prize's dialog (for the medium prize, its offer, then its result) hands the amount out
        float handedOut = 0f;
        PrizeDialog shown;
        while ((shown = shownPrizeDialog(dial)) != null) {
            if (shown.getCollects()) {
                handedOut = shown.amount();
                TextView amount = shown.requireView().findViewById(R.id.tv_prize_amount);
                assertEquals(String.valueOf((int) handedOut), amount.getText().toString());
            }
            shown.requireView().findViewById(R.id.btn_prize_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(dial.getCurrentPrize().getValue().contains((int) handedOut));
        assertEquals(coinsBefore + handedOut, CoinManager.Companion.getInstance().coinAmount(), 0.01f);
    }

    /**
     * The dial's state is still on its way (a slow network: its fetch does not answer) when the user draws: the
     * prize is handed out and its dialogs close as for a dial that draws by hand.
     */
    @Test
    public void aDrawWhileTheDialStateIsFetchedHandsOutThePrize() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        try {
            FragmentActivity activity = (FragmentActivity) StartProgram.run("/lottery/dial");
            LotteryDialFragment dial = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof LotteryDialFragment) dial = (LotteryDialFragment) f;
            }
            assertNull(dial.viewModel().getDialInfo().getValue());
            float coinsBefore = CoinManager.Companion.getInstance().coinAmount();

            dial.binding().content.ivStart.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            PrizeDialog shown;
            while ((shown = shownPrizeDialog(dial)) != null) {
                shown.requireView().findViewById(R.id.btn_prize_confirm).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(29, (int) dial.viewModel().getRemainingCount().getValue());
            assertTrue(CoinManager.Companion.getInstance().coinAmount() > coinsBefore);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    private static PrizeDialog shownPrizeDialog(Fragment dial) {
        for (Fragment f : dial.getParentFragmentManager().getFragments()) {
            if (f instanceof PrizeDialog && f.isAdded() && !f.isRemoving()) return (PrizeDialog) f;
        }
        return null;
    }
}
