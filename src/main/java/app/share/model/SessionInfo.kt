/*
 * Mutable record of a login session: type, source, verification flags, an optional AuthPair,
 * OAuth-style tokens and user profile fields, plus the fields of a content-feed news item. Every
 * field except shareBundle is a plain value with a default, set directly by callers. shareBundle
 * is marked @Transient, so Java serialization skips it and Gson does too under its default
 * settings. When parceled, only a marker is written, so the object that comes back holds only
 * these defaults.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.media.model2.ValueConsumer
import app.runtime.strings.text.codec.StringDecoder
import data.model.strings.codec.ByteStrings

class SessionInfo : Parcelable {
    var type: Int = 0

    var source: String = StringDecoder.decode(
        byteArrayOf(),
        74
    )

    var verified: Boolean = false
    var expired: Boolean = false

    @Transient
    var shareBundle: ValueConsumer<ViewBundle>? = null

    var auth: AuthPair? = null

    /**
     * scopes, tokens and the profile fields stay null until set, and toString then prints them as
     * "null".
     */
    var scopes: List<String>? = null
    var nickname: String? = null

    var userId: String? = null
    var email: String? = null

    var displayName: String? = null
    var avatarUrl: String? = null

    var accessToken: String? = null
    var refreshToken: String? = null
    var tokenType: String? = null

    // A news item of the content feed (CpuAdLoader fills these from the content union's items).
    var title: String? = null
    var desc: String? = null
    var author: String? = null
    var updateTime: String? = null
    var contentClickUrl: String? = null
    /**
     * Defaults to false until the loader sets it for an item.
     */
    var needDownloadApp: Boolean = false
    var logoUrl: String? = null
    var brandName: String? = null
    var hotWord: String? = null
    var imageUrls: List<String>? = null

    /**
     * Builds one line by joining decoded labels with type, displayName, both tokens, tokenType,
     * scopes and userId. String concatenation, and toString() on a null list, turn each missing
     * value into "null".
     */
    override fun toString(): String {
        return ByteStrings.decode(
            byteArrayOf(),
            128
        ) + type.toString() + StringDecoder.decode(
            byteArrayOf(),
            121
        ) + displayName + ByteStrings.decode(
            byteArrayOf(),
            243
        ) + accessToken + StringDecoder.decode(
            byteArrayOf(),
            63
        ) + refreshToken + StringDecoder.decode(
            byteArrayOf(),
            189
        ) + tokenType + StringDecoder.decode(
            byteArrayOf(),
            138
        ) + scopes.toString() + StringDecoder.decode(
            byteArrayOf(),
            181
        ) + userId + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parceled; the restored instance starts empty.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    private class SessionInfoCreator : Parcelable.Creator<SessionInfo> {
        override fun createFromParcel(parcel: Parcel): SessionInfo {
            // The marker is read so the parcel position stays in step with writeToParcel, even
            // though its value is discarded.
            parcel.readInt()
            return SessionInfo()
        }

        override fun newArray(size: Int): Array<SessionInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionInfo> = SessionInfoCreator()
    }
}
