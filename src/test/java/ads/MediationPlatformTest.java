package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ads.AdSlots.idle;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.core.AdManager;
import ad.core.AdManager2;
import ad.core.AdParam;
import ad.core.LoadAdTask;
import androidx.appcompat.app.AppCompatActivity;
import com.welsaRa.adapter.HeadlineJHAdapter;

/**
 * The ByteDance mediation (GroMore) platform: the ad config names its adapter, which the ad layer holds under the
 * name "Mjuhe"; a slot of that agent goes to the adapter, which hands each ad kind to its mediation agent. The
 * agents are stand-ins (no mediation SDK here): each load answers no fill, and the failure reaches the slot.
 * A type the adapter does not know fails with the slot's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationPlatformTest {
    @Test
    public void eachAdKindGoesToItsAgentAndAnswersNoFill() {
        Application app = AdSlots.attach();
        AdManager.getInstance().applicationOnCreate(app);
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertTrue(AdManager2.getManager().findPlatform("Mjuhe") instanceof HeadlineJHAdapter);

        int id = 50;
        for (String type : List.of("splash", "plaque", "video", "plaqueVideo", "msg", "natPlaque")) {
            AdParam ad = AdSlots.slot("Mjuhe", ++id, type, type, "place-" + id, e -> { });
            new LoadAdTask(AdManager2.getManager(), ad).run();
            idle(1);
            assertEquals(type, AdParam.AdStatus.LOADFAIL, ad.status);
            assertEquals(type, "no fill", ad.failInfo.platformMsg);
        }

        AdParam unknown = AdSlots.slot("Mjuhe", 60, "natIcon", "natIcon", "place-60", e -> { });
        new LoadAdTask(AdManager2.getManager(), unknown).run();
        assertEquals(AdParam.AdStatus.LOADFAIL, unknown.status);
        assertEquals("place-60", unknown.failInfo.platformCode);
    }
}
