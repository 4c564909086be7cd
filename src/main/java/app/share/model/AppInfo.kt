/*
 * Holds one app's registration data. The app id is fixed at construction, while key, name,
 * version, package name, signature, scheme and scope can be changed afterwards, and listener can
 * hold an optional AppId. The two nested classes each wrap a single "appid" field that Gson maps
 * from JSON, and each compares and hashes by that field alone. The companion initializer runs its
 * decode calls once, when the class loads.
 */
package app.share.model

import com.google.gson.annotations.SerializedName
import app.runtime.strings.text.codec.StringDecoder
import data.model.strings.codec.ByteStrings

class AppInfo constructor(val appId: String) {
    var key: String = ""
    var name: String = ""
    var version: String = ""
    var packageName: String = ""
    var signature: String = ""

    /**
     * scheme and scope start non-null but are typed nullable, so they may later be set to null.
     */
    var scheme: String? = ""

    var scope: String? = ByteStrings.decode(
        byteArrayOf(),
        201
    )

    var listener: AppId? = null

    companion object {
        init {
            // Decoded when the class loads; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 196)
            ByteStrings.decode(byteArrayOf(), 54)
            ByteStrings.decode(byteArrayOf(), 79)
        }
    }

    /**
     * Two AppId instances are equal exactly when their appId strings are equal, and a null id
     * hashes to 0.
     */
    class AppId {
        @SerializedName("appid")
        var appId: String? = null
            /**
             * The private setter leaves no public way to assign the id, so it comes from Gson
             * filling the field.
             */
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppId) return false
            if (appId != other.appId) return false
            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return ByteStrings.decode(byteArrayOf(), 102) + appId + ")"
        }
    }

    /**
     * AppIdKey uses the same equality rule as AppId, but its field is private in both directions,
     * so only toString exposes it.
     */
    class AppIdKey {
        @SerializedName(value = "appid")
        private var appId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppIdKey) return false
            if (appId != other.appId) return false
            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 58) + appId + ")"
        }
    }
}
