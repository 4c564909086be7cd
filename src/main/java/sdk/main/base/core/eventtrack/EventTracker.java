package sdk.main.base.core.eventtrack;

/** Tracks the SDK's events (see ad.sdk.platform.data.track.EventTracker); remembers whether Umeng was started. */
public class EventTracker extends ad.sdk.platform.data.track.EventTracker {
    /** Set once UMC.initCommon has succeeded, so Umeng is started at most once. */
    public static boolean umengInited;
}
