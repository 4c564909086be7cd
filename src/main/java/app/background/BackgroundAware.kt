package app.background

/**
 * Marks a page on which the app may show its battery dialog when the user comes back to it after a while in the
 * background (app.battery.BatteryLifecycleCallbacks checks for it on resume).
 */
interface BackgroundAware
