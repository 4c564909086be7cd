package animation.state;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The view animators' controllers (translate, scale, rotate) can be started again after a cancel. */
@RunWith(RobolectricTestRunner.class)
public class TweenControllerTest {

    @Test
    public void aCancelledControllerStartsAgainAndPostsItsStart() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        View view = new View(page);
        for (TweenController controller : List.of(new ObjectAnimatorState(page, c -> kotlin.Unit.INSTANCE),
                new AnimatorSetState(page, c -> kotlin.Unit.INSTANCE), new PropertyAnimatorState(page, c -> kotlin.Unit.INSTANCE))) {
            controller.start(view, 100L, 0f, 1f);
            controller.cancel();
            controller.start(view, 100L, 0f, 1f);
            assertTrue(controller.getChannel().getValue() instanceof AnimationState.Started);
        }
    }
}
