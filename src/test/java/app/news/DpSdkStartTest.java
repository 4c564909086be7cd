package app.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.callback.DpSdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class DpSdkStartTest {

    /**
     * The content SDK's start-up with a payload: the payload makes a start-up task, whose remote init is a class named
     * by a hidden string (none is found: not initialised), then the SDK is started with its config; its answer
     * (the stand-in's: not started) reaches the start-up's observable value through SdkInitListener.
     */
    @Test
    public void startUpTellsItsObserversTheSdksAnswer() {
        DpSdkInitializer.initSdk(RuntimeEnvironment.getApplication(), "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, DpSdkInitializer.listenerHolder.getValue());
    }
}
