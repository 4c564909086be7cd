package app.bgchange.model

import android.os.Parcelable

data class BackgroundInfo(
    val key: String,
    val name: String,
    val category: String,
    val type: String,
    val url: String,
    val thumbUrl: String,
    val author: String,
    val path: String,
    val width: Int,
    val height: Int,
    var selected: Boolean
) : Parcelable {
    /** The caption the list card shows (its text) is the detail page's title. */
    val title: String get() = thumbUrl

    /** Unlocked for use: the list makes its items with [selected] false. */
    var isUnlocked: Boolean
        get() = selected
        set(value) { selected = value }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(thumbUrl)
        parcel.writeString(author)
        parcel.writeString(path)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
