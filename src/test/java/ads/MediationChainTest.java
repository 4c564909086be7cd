package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import app.ad.manager.TaskDispatcher;
import app.ads.core.mediation.loader.AdLoader;
import app.state.entry.ContentType;
import data.model.TaggedValue;
import ui.overlay.contract.OverlayCallback;

import ad.load.manager.AdPlacementLoader;
import ads.banner.view.Direction;
import app.events.handler.RequestHandler;
import ad.load.manager.RequestDispatcher;
import app.ad.manager.ActivityTracker;
import app.config.helper.ConfigHelper;
import app.media.model2.Marker;
import app.mediation.loader.ConfigRepository;
import app.state.entry.Attribute;
import app.state.entry.EntryList;
import app.state.entry.StateChangeListener;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The mediation loader chain as NatInitializer starts it: ActivityTracker, registered on the application, runs
 * ConfigHelper.loadConfig on the first resumed Marker page. Without a fetched ad config (its fetch is a hidden
 * string) it stops there; with the config the fetch would hand over, the preload runs 5 s later: the config's slot
 * goes through the request dispatcher to its placement loader, which asks the native side for the slot's strategy
 * and, the native stand-in having none (no fill), ends the load.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationChainTest {
    public static class MarkerPage extends Activity implements Marker { }

    @Test
    public void firstResumedMarkerPagePreloadsTheConfigSlotsThroughThePlacementLoader() throws Exception {
        // NatInitializer (registered under androidx.startup) would register the tracker, but its base runs initialize()
        // only when BooleanChangeObserver's check of the loaded flag (a hidden-string stand-in, false) passes
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.Companion.getInstance());
        ConfigRepository repo = ConfigRepository.Companion.getInstance();
        assertNull(ConfigHelper.INSTANCE.loadConfig());

        Attribute slot = new Attribute("splash", "splash", "splash");
        repo.getConfigFlow().setValue(new EntryList(List.of(slot)));
        repo.getDefaultKeys().add("splash");
        Robolectric.buildActivity(MarkerPage.class).setup();
        assertTrue(ConfigHelper.started.get());

        AdPlacementLoader loader = null;
        for (int i = 0; i < 100 && loader == null; i++) {
            Thread.sleep(100);
            loader = RequestDispatcher.Companion.getInstance().getKeyedEntries().get("splash");
        }
        Thread.sleep(500); // the dispatching thread hands the slot on and starts its load right after making the loader
        shadowOf(Looper.getMainLooper()).idle();
        // the load began (loading set) and its end came back on the main thread (loading cleared, queue empty)
        assertTrue(loader != null && loader.getPendingQueue().items.isEmpty());
        assertFalse(loader.getLoading().get());
    }

    @Test
    public void aRequestIntoAViewWithNoFillAnswersStartThenFinish() throws Exception {
        AdLoader.Companion.getInstance().setDelegate(new TaskDispatcher()); // what NatInitializer.initialize sets
        ConfigRepository.Companion.getInstance().getConfigFlow().setValue(
                new EntryList(List.of(new Attribute("banner", "banner", "banner"))));
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<ContentType> answers = new ArrayList<>();
        OverlayCallback controller = AdLoader.Companion.getInstance().loadIntoView(
                "banner", new FrameLayout(page), page, v -> answers.add(((TaggedValue<?>) v).getType()));
        try {
            for (int i = 0; i < 60 && !answers.contains(ContentType.FINISH); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            AdLoader.Companion.getInstance().setDelegate(null); // the loader is one for the whole run
        }
        assertTrue(controller != null);
        // the element's request started (ROOT), then its placement loader ended the load with no ad (DONE): closed
        assertEquals(List.of(ContentType.START, ContentType.FINISH), answers);
    }

    @Test
    public void aLoadForAUnitTheConfigLacksEndsAsNoAdForTheLoadersReaders() {
        AdLoader.Companion.getInstance().setDelegate(new TaskDispatcher());
        ConfigRepository.Companion.getInstance().getConfigFlow().setValue(new EntryList(List.of()));
        AtomicBoolean failed = new AtomicBoolean();
        StateChangeListener reader = new StateChangeListener() { // the first-commit readers' form: 7 is no ad
            @Override public void onFailed() { failed.set(true); }
        };
        try {
            AdLoader.Companion.getInstance().requestLoad("unknown", v -> reader.onChanged(v.getType()));
        } finally {
            AdLoader.Companion.getInstance().setDelegate(null);
        }
        assertTrue(failed.get());
    }

    /**
     * A placement load's handler (RequestHandler) whose time ran out (onTimeout: its load ended) gets the load's result
     * late: the handler is done, so no failed state is posted after the end.
     */
    @Test
    public void aLoadResultAfterTheHandlersTimeoutPostsNoFailedState() {
        List<Direction> posted = new ArrayList<>();
        RequestHandler handler = new RequestHandler(new Attribute("banner", "banner", "banner"), 0L) {
            @Override public void setTimer(Direction state, String reason) {
                super.setTimer(state, reason);
                posted.add(state);
            }
        };
        handler.onTimeout();
        handler.onLoadFailed(null);
        assertEquals(List.of(Direction.PENDING, Direction.DONE), posted);
    }
}
