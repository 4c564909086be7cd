package app.tools;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.battery.Battery;

/**
 * The battery state holder registers the charging and power receivers at start (onComplete). Its first step
 * reads the battery service's name through its own XOR decoder, which works in place on the hidden bytes: the
 * array is empty, so the holder stops there, before any receiver is registered.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    @Test
    public void batteryHolderStopsAtItsFirstHiddenString() {
        Throwable stopped = null;
        try {
            Battery.INSTANCE.onComplete();
        } catch (ExceptionInInitializerError e) {
            stopped = e.getCause();
        }
        assertTrue(String.valueOf(stopped), stopped instanceof ArrayIndexOutOfBoundsException);
    }
}
