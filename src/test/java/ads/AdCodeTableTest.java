package ads;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.config.model.AdCodeTable;

/**
 * The ad code table reads its enabled codes from the config under a key that it decodes in place from a
 * hidden byte array: the array is empty, so making the table stops there, before the config is read.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCodeTableTest {

    @Test
    public void tableStopsAtItsHiddenConfigKey() {
        assertThrows(ArrayIndexOutOfBoundsException.class, AdCodeTable::new);
    }
}
