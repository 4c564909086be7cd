package app.ads.sdk.core.manager

import sdk.main.base.core.manager.SdkConfig

/** The start config the ad SDK's hub (AdHolder.initSdk) takes, made from its [options]: the hub logs when logging or debug is on. */
class CoreConfig(val options: Options, val extra: Any?) : SdkConfig(options.logEnabled || options.debugEnabled) {
    class Options {
        var logEnabled = false
        var debugEnabled = false
        var testEnabled = false
        var privacyCheckEnabled = false
    }
}
