package app.module.core.config.data.model

/**
 * One content channel of the news tab: its source and kind, and the ids the content SDK is started
 * and asked with.
 */
class ChannelConfig {
    var type: String? = null
    var sourceId: String? = null

    /** A channel the app defines itself rather than one the SDK lists. */
    var isCustom: Boolean = false

    /** The SDK's default channel. */
    var isDefault: Boolean = false

    var appId: String? = null
    var appKey: String? = null
    var appSecret: String? = null
    var newsAppId: String? = null
    var newsAppKey: String? = null
    var newsChannel: String? = null
    var newsCategory: String? = null
    var newsStyle: String? = null
    var newsExtra: String? = null
}
