package app.ads.data.remote.provider

import ad.core.AdConfigParser

/**
 * The ad config as the remote provider last gave it: [json] is its text (a JSON array of slot objects),
 * null until a config has been given; [getInstance] reads it into its slot entries.
 */
object ConfigProvider {
    @Volatile
    @JvmStatic
    var json: String? = null

    @JvmStatic
    fun getInstance(): AdConfigParser = AdConfigParser(json)
}
