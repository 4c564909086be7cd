package app.gallery.model2

import android.os.Parcel
import android.os.Parcelable

class MediaItem(
    val id: Long,
    val title: String?,
    val dateAdded: Long?,
    val path: String?,
    val size: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeValue(dateAdded)
        parcel.writeString(path)
        parcel.writeValue(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks whether the path contains the marker string.
     *
     * @return True if it does, false if not or if there is no path.
     */
    val isVideo: Boolean get() {
        return path?.contains(
            oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 91)
        ) ?: false
    }

    /**
     * Two items are equal when their ids match.
     *
     * @param obj Object to be compared with.
     * @return True if equal, false if not.
     */
    override fun equals(obj: Any?): Boolean {
        return obj is MediaItem && obj.id == id
    }

    /**
     * Hash based on the id, consistent with [equals].
     *
     * @return Integer value of the constructed hash for this model.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * @return Constructed string representing this object.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 78)).append(id)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 190)).append(title)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 152)).append(dateAdded)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 1)).append(path)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 111)).append(size)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(62), 23, builder)
    }
}
