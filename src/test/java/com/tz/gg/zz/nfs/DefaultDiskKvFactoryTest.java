package com.tz.gg.zz.nfs;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The disk factory's store keeps its values in files: a store from a second factory reads what the first one put. */
@RunWith(RobolectricTestRunner.class)
public class DefaultDiskKvFactoryTest {

    @Test
    public void aValuePutIsReadByTheNextFactorysStore() {
        Application app = RuntimeEnvironment.getApplication();
        new DefaultDiskKvFactory(app).create().put("city", "Hangzhou");
        assertEquals("Hangzhou", new DefaultDiskKvFactory(app).create().get("city"));
    }
}
