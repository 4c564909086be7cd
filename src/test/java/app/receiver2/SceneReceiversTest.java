package app.receiver2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SceneReceiversTest {

    /**
     * A package is installed: Android hands PACKAGE_ADDED to app.receiver2.ActionReceiver (its manifest filter).
     * The receiver compares the action with two names that are hidden strings (empty here), so neither branch
     * matches: it logs nothing and starts no scene.
     */
    @Test
    public void packageAddedReachesActionReceiverWhichStartsNoScene() {
        Application app = RuntimeEnvironment.getApplication();
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game"));
        List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(added);
        assertTrue("ActionReceiver takes PACKAGE_ADDED", receivers.stream().anyMatch(r -> r instanceof ActionReceiver));

        ShadowLog.clear();
        app.sendBroadcast(added);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("no branch logs the package", ShadowLog.getLogs().stream()
                .noneMatch(l -> l.type == Log.ERROR && l.msg.contains("com.example.game")));
        assertNull("no scene is started", shadowOf(app).getNextStartedActivity());
    }

    /** EventReceiver, declared in the manifest, takes a broadcast and ignores it: nothing is started. */
    @Test
    public void eventReceiverIgnoresWhatItGets() {
        Application app = RuntimeEnvironment.getApplication();
        new app.receiver4.EventReceiver().onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
