package sdk.main.base.common.log

/** The SDK's log output; prints only while [enabled] (the SDK's debug setting). */
class LogPrinter {
    @JvmField
    var enabled: Boolean = false
}
