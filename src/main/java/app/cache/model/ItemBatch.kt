/*
 * Carries a list of SessionInfo records together with a timestamp, compares by both values, and
 * can be written to and rebuilt from an Android Parcel. writeToParcel writes the item count, then
 * each item through its own writeToParcel, then the timestamp; BatchCreator reads the same fields
 * back in that exact order, so the two must always change together.
 */
package app.cache.model

import android.os.Parcel
import android.os.Parcelable
import app.text.builder.ByteDecoder
import app.text.decoder.StringDecoder
import core.text.codec.bytes.ByteStrings2
import java.util.ArrayList

class ItemBatch(val items: List<SessionInfo>, val timestamp: Long) : Parcelable {

    override fun equals(other: Any?) = this === other || other is ItemBatch &&
            items == other.items && timestamp == other.timestamp

    /**
     * Combines the list hash and the timestamp hash with the usual multiplier of 31, matching the
     * fields equals compares.
     */
    override fun hashCode() = 31 * items.hashCode() + timestamp.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 104)).append(items)
                .append(ByteStrings2.decode(byteArrayOf(), 217)).append(timestamp)
        return ByteDecoder.finish(byteArrayOf(), 170, builder)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, 0)
        }
        dest.writeLong(timestamp)
    }

    class BatchCreator : Parcelable.Creator<ItemBatch> {
        override fun newArray(size: Int): Array<ItemBatch?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): ItemBatch {
            // The leading count sizes the list and sets how many SessionInfo records are read
            // before the timestamp.
            val size = source.readInt()
            val items = ArrayList<SessionInfo>(size)
            repeat(size) {
                items.add(SessionInfo.CREATOR.createFromParcel(source))
            }
            // The timestamp is read only after every item because writeToParcel writes it last.
            return ItemBatch(items, source.readLong())
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ItemBatch> = BatchCreator()
    }
}
