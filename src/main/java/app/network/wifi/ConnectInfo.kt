/*
 * Holds one network connection entry and lets Android pass it between components as a Parcelable;
 * writeToParcel and createFromParcel must keep the same field order and types, or the read fields
 * shift.
 */
package app.network.wifi

import android.os.Parcel
import android.os.Parcelable

data class ConnectInfo(
    val name: String,
    val host: String,
    val port: Int,
    var enabled: Boolean,
    var secure: Boolean,
    val token: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(host)
        parcel.writeInt(port)
        // Booleans are stored as the ints 1 or 0 and read back as nonzero meaning true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (secure) 1 else 0)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectInfo> {

        override fun createFromParcel(parcel: Parcel): ConnectInfo {
            return ConnectInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConnectInfo?> {
            return arrayOfNulls(size)
        }
    }
}
