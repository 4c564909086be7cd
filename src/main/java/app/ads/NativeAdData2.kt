package app.ads

/** The page that the web ad callbacks act on: an app activity, which is also its ad requests' owner. */
typealias NativeAdData2 = app.base.framework.android.core.activity.ActivityHost
