package core.biz.feature.style.plaque.page.data

import android.os.Parcel
import android.os.Parcelable

/**
 * What the plaque ad page shows: up to four interstitial ads one after another ([adIds], in order; an empty or
 * missing id skips its ad) with the text ([message]) and button label ([label]) each ad is shown with.
 */
class PlaqueConfig(
    private val adIds: List<String?>,
    private val message: String?,
    private val label: String?,
) : Parcelable {

    /** The id of the [index]th ad (1 to 4), null when the config has none. */
    fun adId(index: Int): String? = adIds.getOrNull(index - 1)

    fun firstAdId(): String? = adId(1)
    fun secondAdId(): String? = adId(2)
    fun thirdAdId(): String? = adId(3)
    fun fourthAdId(): String? = adId(4)

    fun message(): String? = message
    fun label(): String? = label

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(adIds.map { it ?: "" })
        dest.writeString(message)
        dest.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<PlaqueConfig> {
        override fun createFromParcel(source: Parcel): PlaqueConfig {
            val ids = ArrayList<String>().also { source.readStringList(it) }
            return PlaqueConfig(ids, source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<PlaqueConfig?> = arrayOfNulls(size)
    }
}
