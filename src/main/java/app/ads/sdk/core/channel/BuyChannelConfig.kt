package app.ads.sdk.core.channel

/**
 * Whether the ad SDK matches the app's buy channels at start (AppInfoInitializer then waits for the config
 * manager's answer); off, the start counts the channels as not matched. Nothing in the tree turns it on.
 */
class BuyChannelConfig private constructor() {
    var matchEnabled = false

    companion object {
        private val made by lazy { BuyChannelConfig() }

        @JvmStatic
        fun getInstance(): BuyChannelConfig = made
    }
}
