/*
 * Holds one ad and content configuration as Gson reads it from JSON, with each annotated key, and
 * each unannotated text field under its own name, mapped onto a field. Gson builds the object
 * through the no-argument constructor, so the field initializers run first and remain as defaults
 * for any key the JSON lacks. The computed properties turn the raw strings into flags and numbers
 * with fixed fallbacks. toString prints a chosen subset of the settings.
 */
package app.ad.config.model

import com.google.gson.annotations.SerializedName
import app.share.model.AppInfo.AppId
import app.share.model.AppInfo.AppIdKey
import app.util.bytes.codec.ByteDecoder
import app.util.text.codec.lookup.StringLookup
import shared.res.ids.codec.ResIds

class ConfigSource {
    @SerializedName("baidu")
    val baidu: AppId? = null

    @SerializedName("tt")
    private val tt: AppIdKey? = null

    @SerializedName("list_msg")
    val listMsg = ""

    @SerializedName("sdkType")
    var sdkType = ""

    @SerializedName("newsFirstAd")
    private val newsFirstAd = ResIds.decode(byteArrayOf(), 5)

    @SerializedName("s1")
    val s1 = ""

    @SerializedName("t1")
    val t1 = ""

    @SerializedName("code")
    val code = ""

    @SerializedName("useNewsAd")
    private val useNewsAd = ResIds.decode(byteArrayOf(), 107)

    @SerializedName("appid")
    val appid = ""

    @SerializedName("appkey")
    val appkey = ""

    @SerializedName("newsFont")
    private val newsFont = StringLookup.decode(byteArrayOf(), 126)

    @SerializedName("video_back")
    val videoBack = ""

    @SerializedName("newsAdInterval")
    private val newsAdInterval = StringLookup.decode(byteArrayOf(), 243)

    @SerializedName("related_msg")
    val relatedMsg = ""

    @SerializedName("video_base")
    val videoBase = ""

    // The texts that ConfigSummary lists (read from the config under their own names).
    val title: String? = null
    val subtitle: String? = null
    val description: String? = null
    val icon: String? = null
    val banner: String? = null
    val footer: String? = null
    val header: String? = null
    val body: String? = null
    val suffix: String? = null

    /**
     * Compares the whole sdkType string with a value decoded on each read, so only an exact,
     * case-sensitive match counts.
     */
    val isSdkTypeA: Boolean
        get() = sdkType == ResIds.decode(byteArrayOf(), 107)

    val isNewsAdUsed: Boolean
        get() = useNewsAd.toIntOrNull() == 1
    val isSdkTypeB: Boolean
        get() = sdkType == ResIds.decode(byteArrayOf(), 254)
    /**
     * An unset or non-numeric interval counts as 3: "5" gives 5, and "" or "abc" gives 3.
     */
    val newsAdIntervalInt: Int
        get() = newsAdInterval.toIntOrNull() ?: 3
    val newsFirstAdOrDefault: Int
        get() = newsFirstAd.toIntOrNull() ?: 1
    /**
     * Unparsable text gives 1, not 0, so a bad value never switches the font choice off, while
     * "00" parses to 0 and does.
     */
    val newsFontOrDefault: Int
        get() = newsFont.toIntOrNull() ?: 1
    // The news font setting 0 switches the text-size choice off.
    fun isClosed(): Boolean = newsFontOrDefault == 0
    // A source that names no content SDK (no sdkType) gives no news: it is offline.
    fun isOffline(): Boolean = sdkType.isEmpty()
    companion object {
        // The decoded values are not kept.
        init {
            StringLookup.decode(byteArrayOf(), 238)
            StringLookup.decode(byteArrayOf(), 211)
            StringLookup.decode(byteArrayOf(), 51)
        }
    }

    /**
     * Prints sdkType, appid and the four news settings between decoded labels, leaving out appkey,
     * code and the other fields. The builder, newsFont and ']' go to ByteDecoder.finish, whose
     * result is returned.
     */
    override fun toString(): String {
        return ByteDecoder.finish(
            StringBuilder()
                .append(ResIds.decode(byteArrayOf(), 169))
                .append(sdkType)
                .append(StringLookup.decode(byteArrayOf(), 130)).append(appid)
                .append(StringLookup.decode(byteArrayOf(), 144)).append(useNewsAd)
                .append(ResIds.decode(byteArrayOf(), 54)).append(newsFirstAd)
                .append(ResIds.decode(byteArrayOf(), 181)).append(newsAdInterval)
                .append(ResIds.decode(byteArrayOf(), 121)),
            newsFont, ']'
        )
    }
}
