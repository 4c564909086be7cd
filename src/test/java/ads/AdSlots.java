package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.Consumer;

import ad.core.AdManager;
import ad.core.AdManager2;
import ad.core.AdManager3;
import ad.core.AdParam;
import ad.core.AdError2;

/** The platform tests' shared steps: the ad layer attached as the Application attaches it, and slots as the config gives them. */
final class AdSlots {
    private AdSlots() {
    }

    /** Loads the native side's stand-in (gcc-built) and attaches the ad layer to the application. */
    static Application attach() {
        System.load(new File("target/native/libvigame.so").getAbsolutePath());
        Application app = RuntimeEnvironment.getApplication();
        AdManager.getInstance().applicationAttachBaseContext(app, app);
        return app;
    }

    /** A slot of the platform agent, registered as the config registers it; its listener hands "shown", "clicked",
     * "closed" or "error" to events (onAdLoaded is the code's name for the callback it calls when the ad closes, status 8). */
    static AdParam slot(String agent, int id, String type, String openType, String code, Consumer<String> events) {
        HashMap<String, String> data = new HashMap<>();
        data.put("id", String.valueOf(id));
        data.put("agent", agent);
        data.put("type", type);
        data.put("openType", openType);
        data.put("code", code);
        data.put("status", "1");
        AdParam param = new AdParam(data);
        AdManager2.getManager().adParams.put(id, param);
        AdManager3.getAdManager().adCallbacksById.put(id, new AdManager3.AdCallback() {
            public void onAdShown(AdParam ad) { events.accept("shown"); }
            public void onClicked(AdParam ad) { events.accept("clicked"); }
            public void onAdClosed(AdParam ad) { events.accept("closed"); }
            public void onAdError(AdParam ad, AdError2 error) { events.accept("error"); }
            public void onAdLoaded(AdParam ad) { events.accept("closed"); }
        });
        return param;
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
