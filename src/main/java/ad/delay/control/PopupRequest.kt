package ad.delay.control

import android.os.Parcel
import android.os.Parcelable

/**
 * What a pop-up is asked to show (the pop-up page's argument): its scene ([sceneKey]), the event its steps report under
 * ([eventId]), the reward units shown before and after the promotion ([primaryUnit], [secondaryUnit], encoded), the
 * reward's [userId] and [mediaExtra], the promotion ([promoContent]), whether the scene's intro is shown ([showIntro]),
 * whether it may be closed ([closable]) and the link its action opens ([target]).
 */
class PopupRequest(
    val sceneKey: String?,
    val eventId: String,
    val primaryUnit: String? = null,
    val secondaryUnit: String? = null,
    val userId: String? = null,
    val mediaExtra: String? = null,
    val promoContent: String? = null,
    val showIntro: Boolean = false,
    val closable: Boolean = true,
    val target: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sceneKey)
        dest.writeString(eventId)
        dest.writeString(primaryUnit)
        dest.writeString(secondaryUnit)
        dest.writeString(userId)
        dest.writeString(mediaExtra)
        dest.writeString(promoContent)
        dest.writeInt(if (showIntro) 1 else 0)
        dest.writeInt(if (closable) 1 else 0)
        dest.writeString(target)
    }

    companion object CREATOR : Parcelable.Creator<PopupRequest> {
        override fun createFromParcel(parcel: Parcel) = PopupRequest(
            parcel.readString(), parcel.readString().orEmpty(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
            parcel.readInt() != 0, parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PopupRequest>(size)
    }
}
