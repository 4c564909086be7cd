package adsdk.ads.base.service.eventtrack;

/** Tracks the ad layer's events, under the name this package's callers use. */
public class EventTracker extends ad.sdk.platform.data.track.EventTracker {
}
