package app.toolbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eandroiddt.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui.anim.DimenUtil;
import app.wallet.view.UserWalletView;

/**
 * The header toolbar of the reward pages: with a wallet theme it shows the wallet, the balance it is given
 * is counted up in the wallet, and its buttons reach the page's listener (the second button asks for help,
 * the wallet for back, as the code wires them).
 */
@RunWith(RobolectricTestRunner.class)
public class ToolbarViewTest {

    @Test
    public void showsTheBalanceInItsWalletAndReportsItsButtons() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.common_toolbar_theme, "1").build();
        ToolbarView toolbar = new ToolbarView(activity, attrs);
        activity.setContentView(toolbar);
        List<String> calls = new ArrayList<>();
        toolbar.setToolbarListener(new ToolbarView.ToolbarListener() {
            @Override public void onBackClick() { calls.add("back"); }
            @Override public void onHelpClick() { calls.add("help"); }
        });

        UserWalletView wallet = toolbar.getViewModel();
        assertEquals(View.VISIBLE, wallet.getVisibility());
        toolbar.setWalletBalance(8f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(DimenUtil.INSTANCE.formatValue(8f, 2), ((TextView) wallet.findViewById(R.id.percent_text)).getText().toString());

        toolbar.findViewById(R.id.second_button).performClick();
        wallet.performClick();
        assertEquals(List.of("help", "back"), calls);
    }
}
