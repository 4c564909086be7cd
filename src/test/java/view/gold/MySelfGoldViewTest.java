package view.gold;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.feedback.ui.SliderController;

/** Gold added to and spent from the balance: the view counts up (or down) to the new balance. */
@RunWith(RobolectricTestRunner.class)
public class MySelfGoldViewTest {

    @Test
    public void goldShownFollowsTheBalance() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MySelfGoldView view = new MySelfGoldView(activity);
        activity.setContentView(view);
        float start = SliderController.getInstance().getValue();

        view.setGoldNum(2.5f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(start + 2.5f, SliderController.getInstance().getValue(), 0.001f);
        assertEquals(SliderController.getInstance().formatValue(start + 2.5f), view.myselfGold.getText().toString());

        view.setGoldNum(-1f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(start + 1.5f, SliderController.getInstance().getValue(), 0.001f);
        assertEquals(SliderController.getInstance().formatValue(start + 1.5f), view.myselfGold.getText().toString());
    }
}
