/*
 * Describes a media entry with immutable fields and implements Parcelable so it can cross Android
 * process or component boundaries. writeToParcel fixes the field order that any reader must
 * follow. equals and hashCode both cover the same ten properties, so items that differ in any
 * field are unequal. Two helpers test mimeType against prefixes decoded at call time.
 */
package app.media.model3

import android.os.Parcel
import android.os.Parcelable
import app.support.strings.codec.impl.StringDecoder
import app.support.text.codec.ByteDecoder
import shared.util.text.codec.ByteStringsDecoder

class MediaItem(
        val startOffset: Long? = 0L,
        val title: String? = "",
        val subtitle: String? = "",
        val endOffset: Long? = 0L,

        val mimeType: String? = "",
        val sizeBytes: Long = 0,
        val author: String? = "",
        val description: String? = "",
        val thumbnailUrl: String? = "",
        val sourceUrl: String? = null
) : Parcelable {

    /** `true` if [mimeType] starts with the first of the two known prefixes. */
    fun hasPrimaryMimeType(): Boolean {
        // A null mimeType makes the safe call yield null, and == true turns that into false.
        return mimeType?.startsWith(ByteStringsDecoder.decode(byteArrayOf(), 129)) == true
    }

    /** `true` if [mimeType] starts with the second of the two known prefixes. */
    fun hasSecondaryMimeType(): Boolean {
        // Null handling is the same as above: a missing mimeType returns false.
        return mimeType?.startsWith(StringDecoder.decode(byteArrayOf(), 252)) == true
    }
    /**
     * The write order is the wire format, so a reader must consume startOffset, title, subtitle,
     * endOffset, mimeType, sizeBytes, author, description, thumbnailUrl and sourceUrl in exactly
     * this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue lets a null Long? survive the parcel; it writes a type tag ahead of the
        // value, which the reader must handle with readValue.
        parcel.writeValue(startOffset)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeValue(endOffset)

        parcel.writeString(mimeType)
        // sizeBytes is non-null, so writeLong writes it with no tag.
        parcel.writeLong(sizeBytes)
        parcel.writeString(author)
        parcel.writeString(description)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(sourceUrl)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is MediaItem) {
            // == on Long? and String? is null-safe, so two nulls match, but a null startOffset
            // differs from the default 0L.
            return (startOffset == other.startOffset
                    && title == other.title
                    && subtitle == other.subtitle
                    && endOffset == other.endOffset
                    && mimeType == other.mimeType
                    && sizeBytes == other.sizeBytes
                    && author == other.author
                    && description == other.description
                    && thumbnailUrl == other.thumbnailUrl
                    && sourceUrl == other.sourceUrl)
        }
        return false
    }

    override fun hashCode(): Int {
        // Nulls hash as 0, and each step multiplies by 31. For example, startOffset null gives 0,
        // then title "a" gives 31*0+97 = 97.
        var result = startOffset?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (endOffset?.hashCode() ?: 0)

        result = 31 * result + (mimeType?.hashCode() ?: 0)
        // Long.hashCode folds the high and low 32 bits, so sizeBytes 5 contributes 5.
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        return 31 * result + (sourceUrl?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(ByteStringsDecoder.decode(byteArrayOf(), 149)).append(startOffset)
                .append(StringDecoder.decode(byteArrayOf(), 116)).append(title)
                .append(ByteStringsDecoder.decode(byteArrayOf(), 12)).append(subtitle)
                .append(ByteStringsDecoder.decode(byteArrayOf(), 214)).append(endOffset)
                .append(ByteStringsDecoder.decode(byteArrayOf(), 230)).append(mimeType)
                .append(StringDecoder.decode(byteArrayOf(), 91)).append(sizeBytes)
                .append(StringDecoder.decode(byteArrayOf(), 43)).append(author)
                .append(StringDecoder.decode(byteArrayOf(), 29)).append(description)
                .append(StringDecoder.decode(byteArrayOf(), 11)).append(thumbnailUrl)
                .append(ByteStringsDecoder.decode(byteArrayOf(), 111)).append(sourceUrl)
        // Every field is appended after its decoded label, and the builder goes to ByteDecoder
        // together with a one-byte array and a number.
        return ByteDecoder.decodeAndBuild(byteArrayOf(-89), 142, builder)
    }
}
