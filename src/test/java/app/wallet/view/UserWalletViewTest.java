package app.wallet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ui.anim.DimenUtil;

/**
 * The wallet view of the toolbars: shown when the debug flag is off, on a rounded (16 dp) background, and
 * given the user's gold it counts from the number it shows up to that gold over a second. The number is
 * written with the app's two-decimal format, whose pattern is a hidden string.
 */
@RunWith(RobolectricTestRunner.class)
public class UserWalletViewTest {

    @Test
    public void countsUpToTheGoldItIsGiven() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserWalletView wallet = new UserWalletView(activity);
        activity.setContentView(wallet);

        assertEquals(View.VISIBLE, wallet.getVisibility());
        GradientDrawable background = (GradientDrawable) wallet.binding.container.getBackground();
        assertEquals(16f * activity.getResources().getDisplayMetrics().density, background.getCornerRadius(), 0.001f);

        wallet.setUserGold(12.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(DimenUtil.INSTANCE.formatValue(12.5f, 2), wallet.binding.percentText.getText().toString());
        assertTrue(wallet.binding.goldText.getText().toString().isEmpty());
    }
}
