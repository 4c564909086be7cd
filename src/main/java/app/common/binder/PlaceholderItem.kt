package app.common.binder

import android.os.Parcel
import android.os.Parcelable

/** A page among the models that holds no model (an ad's place): the model page hides its texts and button on it. */
class PlaceholderItem() : Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceholderItem> {
        override fun createFromParcel(parcel: Parcel): PlaceholderItem = PlaceholderItem(parcel)
        override fun newArray(size: Int): Array<PlaceholderItem?> = arrayOfNulls(size)
    }
}
