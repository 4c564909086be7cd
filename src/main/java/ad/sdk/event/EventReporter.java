package ad.sdk.event;

import java.util.Map;

import ad.sdk.platform.data.track.EventTracker;

/** Reports an ad event (e.g. a splash load) with its parameters through the event tracker. */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void event(String id, Map<String, ?> params) {
        EventTracker.track(id, params);
    }
}
