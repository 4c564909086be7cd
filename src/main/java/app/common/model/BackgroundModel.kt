package app.common.model

import android.os.Parcel
import android.os.Parcelable

/** A model picture for background changing: its title and the address of its picture (handed between pages in a Bundle). */
class BackgroundModel(val title: String?, val imageUrl: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BackgroundModel> {
        override fun createFromParcel(parcel: Parcel): BackgroundModel = BackgroundModel(parcel)
        override fun newArray(size: Int): Array<BackgroundModel?> = arrayOfNulls(size)
    }
}
