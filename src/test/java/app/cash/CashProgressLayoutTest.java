package app.cash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The cash progress of the withdrawal and red-packet dialogs (app.cash.CashProgressLayout), given the money and the
 * withdrawal mark as those dialogs give it: the money counts up over a second, its first 30 fill the first bar and
 * the rest the second bar, which runs up to the mark less 30. (The dialogs themselves stop at hidden colours before
 * they set it: WithdrawDialogTest, MoneyTaskDialogTest; the remaining-amount text is a hidden string.)
 */
@RunWith(RobolectricTestRunner.class)
public class CashProgressLayoutTest {
    @Test
    public void moneyPastThirtyGoesOnTheSecondBar() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CashProgressLayout progress = new CashProgressLayout(activity);
        activity.setContentView(progress);
        progress.setMMoney(45f);
        progress.setMMax(60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("45", progress.binding.valueText.getText().toString());
        assertEquals(30, progress.binding.progressBar.getProgress());
        assertEquals(30, progress.binding.maxProgressBar.getMax());
        assertEquals(15, progress.binding.maxProgressBar.getProgress());
    }
}
