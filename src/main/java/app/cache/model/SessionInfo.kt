/*
 * Holds one session entry (type, name, title, value and version) and lets Android pass it between
 * components as a Parcelable. toString assembles a labelled text form of all five fields.
 */
package app.cache.model

import android.os.Parcel
import android.os.Parcelable
import common.util.builder.codec.ByteDecoder
import common.util.text.codec.strings.StringDecoder
import support.text.crypt.keys.codec.ByteStrings2

data class SessionInfo(
    val type: Int,
    val name: String,
    val title: String = "",
    var value: String = "",
    var version: Int = 0
) : Parcelable
{
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings2.unpack(byteArrayOf(), 165)).append(type)
            .append(ByteStrings2.unpack(byteArrayOf(), 25)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 3)).append(title)
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(value)
            .append(ByteStrings2.unpack(byteArrayOf(), 36)).append(version)
        // ByteDecoder.finish receives the builder holding the decoded labels and field values, and
        // its result is the returned string.
        return ByteDecoder.finish(byteArrayOf(), 1, builder)
    }

    // Fields are written in constructor order, and createFromParcel reads them back in the same
    // order. Changing either side alone moves values into the wrong properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionInfo> {
        override fun createFromParcel(parcel: Parcel): SessionInfo {
            // Each readString() is forced non-null with !!. This works because writeToParcel
            // writes the non-null name, title and value, and it throws if a parcel holds a null
            // there.
            return SessionInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SessionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
