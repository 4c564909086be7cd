package app.scan.index;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class JunkIndexTest {

    /**
     * The junk-record index looks names up in the junk-record database (app.database.AppDatabase); Room refuses
     * to open it because its name is a hidden string (empty), before any record query runs.
     */
    @Test
    public void indexLookupStopsAtHiddenDatabaseName() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> FileIndexer.Companion.getInstance().loadIndex(Collections.singletonList("cache")));
        assertTrue(e.getMessage(), e.getMessage().contains("empty name"));
    }
}
