package ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import ad.core.AdMonitor;
import ad.core.AdParam;

/**
 * The ad monitor keeps the last 16 clicks and shows of screen ads in a ring and counts the clicks in it, to warn
 * of too many clicks: a show takes the next slot and only lowers the count when it overwrites a click.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMonitorTest {

    @Test
    public void aShowAfterAClickKeepsTheClickCounted() {
        AdSlots.attach();
        AdMonitor monitor = AdMonitor.INSTANCE;
        monitor.reportCount = 0;
        monitor.errorCount = 0;
        Arrays.fill(monitor.histogram, 0);

        AdSlots.slot("headline", 201, "plaque", "plaque", "monitor-201", e -> { }).onAdClicked();
        AdSlots.slot("headline", 202, "plaque", "plaque", "monitor-202", e -> { }).markShown();

        assertEquals(2, monitor.reportCount);
        assertEquals(1, monitor.errorCount);
    }
}
