package app.model.notice

import android.os.Parcel
import android.os.Parcelable

/** One device found on the network, by its [path] (its address on the network). */
class EndpointInfo(val path: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EndpointInfo> {
            override fun createFromParcel(source: Parcel): EndpointInfo = EndpointInfo(source.readString() ?: "")

            override fun newArray(size: Int): Array<EndpointInfo?> = arrayOfNulls(size)
        }
    }
}
