/*
 * Holds reminder timing and flags for Gson, which writes them under short keys and skips the
 * transient dirty, count and slot fields. Parcelling keeps only a marker, so unparcelled reminders
 * have default values.
 */
package app.model.notice

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class Reminder @JvmOverloads constructor(
    @SerializedName("t")
    var type: Int = 0,
    @SerializedName("update")
    var updateTime: Long = 0L,
    @Transient
    var dirty: Boolean = false,
    @SerializedName("iac")
    var autoCancel: Boolean = false,
    @Transient
    var count: Int = 0,
    @Transient
    var slot: Int = 0
) : Parcelable {

    /**
     * Being outside the constructor, this starts false on every new instance, including ones made
     * by the creator.
     */
    @SerializedName("ra")
    var ready: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is parcelled; the fields are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class ReminderCreator : Parcelable.Creator<Reminder> {
        override fun createFromParcel(source: Parcel): Reminder? {
            // A zero marker yields null instead of a reminder.
            return if (source.readInt() != 0) {
                Reminder()
            } else null
        }

        override fun newArray(size: Int): Array<Reminder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reminder> = ReminderCreator()
    }
}
