/*
 * A width and height pair that can be written to a Parcel. The fields are written and read back in
 * the same order, width first and then height.
 */
package app.feed.card

import android.os.Parcel
import android.os.Parcelable

data class SizePair(val width: Int, val height: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SizePair> {
        override fun createFromParcel(parcel: Parcel) = SizePair(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<SizePair>(size)
    }
}
