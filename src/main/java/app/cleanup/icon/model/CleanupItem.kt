/*
 * Models one cleanup tool tile on top of Reminder, passing its type code and schedule fields
 * through. The tile keeps a pick flag in clean, reads its icon from the inherited count, and
 * derives its title from type.
 */
package app.cleanup.icon.model

import android.annotation.SuppressLint
import common.text.codec.decoder.TextDecoder
import app.util.text.codec.strings.StringDecoder
import app.model.notice.Reminder

/**
 * Silences the Android lint check that asks a Parcelable class for a CREATOR field.
 */
@SuppressLint("ParcelCreator")
class CleanupItem(
    type: Int,
    day: Long = 0,
    mon: Boolean = false,
    year: Boolean = false
): Reminder(type, day, mon, year) {
    /**
     * Exposed as a plain Java field. selected reads and writes this same field, so the two always
     * stay in step.
     */
    @JvmField
    var clean = false

    /** Whether the tool's tile is picked (toggled on each click). */
    var selected: Boolean
        get() = clean
        set(value) { clean = value }

    /** The tile's icon: the drawable the store gave it (its [count], see PageStore.getNextIndex). */
    val icResource: Int
        get() = count

    /**
     * Recomputed on each read by matching type against fixed codes. 102 and 104 make the same
     * decoder call with the same argument, so they share one title. Any other code, such as 999,
     * yields an empty string.
     */
    val title: CharSequence get() {
        return if (type==611){
            TextDecoder.decode(byteArrayOf(), 246)
        }else if (type==411){
            TextDecoder.decode(byteArrayOf(), 246)
        }else if (type==711){
            TextDecoder.decode(byteArrayOf(), 138)
        }else if (type==811){
            StringDecoder.decode(byteArrayOf(), 162)
        }else if (type==211){
            StringDecoder.decode(byteArrayOf(), 220)
        }else if (type==511){
            StringDecoder.decode(byteArrayOf(), 250)
        }else if (type==311){
            StringDecoder.decode(byteArrayOf(), 224)
        }else if (type==111){
            StringDecoder.decode(byteArrayOf(), 59)
        }else if (type==101){
            StringDecoder.decode(byteArrayOf(), 47)
        }else if (type==102){
            StringDecoder.decode(byteArrayOf(), 175)
        }else if (type==103){
            TextDecoder.decode(byteArrayOf(), 25)
        }else if (type==104){
            StringDecoder.decode(byteArrayOf(), 175)
        }else {
            ""
        }
    }
}
