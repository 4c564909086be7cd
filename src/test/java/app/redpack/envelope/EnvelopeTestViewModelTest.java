package app.redpack.envelope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.model.notice.PriorityItem;

/**
 * The envelope check's view model (app/redpack/envelope): progress counts the finished envelopes (a host name's
 * check runs off the main thread); after the last one the check waits for the scene's ad (up to 8 s from the start)
 * and reports 100 once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTestViewModelTest {

    @Test
    public void eachEnvelopeIsTestedAndProgressReachesAHundredOnceTheAdHasLoaded() throws Exception {
        EnvelopeTestViewModel vm = new EnvelopeTestViewModel();
        List<PriorityItem> items = Arrays.asList(
                new PriorityItem(1, "a", "localhost", -1),
                new PriorityItem(2, "b", "not a host", -1));
        vm.setPendingTasks(items.size());
        vm.setStartTimeMillis(System.currentTimeMillis());
        vm.runTaskOfPosition(items, 0);
        vm.runTaskOfPosition(items, 1);

        vm.setAdLoaded(true);
        for (int i = 0; i < 200 && vm.getProgress().getValue() < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(100, (int) vm.getProgress().getValue());
        assertEquals(0, vm.getPendingTasks());
    }
}
