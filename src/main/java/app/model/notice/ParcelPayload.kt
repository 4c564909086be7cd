/*
 * Carries a type code, an optional list of ids and three optional strings, and can cross process
 * or component boundaries through Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order, or every later value is read from the wrong place. Equality
 * and hashing cover all five fields.
 */
package app.model.notice

import android.os.Parcel
import android.os.Parcelable

class ParcelPayload(val type:Int, val ids:List<Int>?, val head:String?, val tail:String?, val body:String?):Parcelable {
    override fun equals(other: Any?): Boolean = (this === other) || (other is ParcelPayload && type==other.type && ids==other.ids
            && head==other.head && tail==other.tail && body==other.body)
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result*31+(ids?.hashCode() ?: 0)
        result = result*31+(head?.hashCode() ?: 0)
        result = result*31+(tail?.hashCode() ?: 0)
        result = result*31+(body?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 182)).append(type)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 122)).append(ids)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 118)).append(head)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 167))
            .append(tail)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 246)).append(body)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(100), 77, builder)
    }
    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(type)
            // A 0/1 marker comes before the list, so null and an empty list stay distinct. For ids
            // [4, 7] the ints written after type are 1, 2, 4, 7. For null only 0 is written, and
            // for an empty list 1, 0.
            if (ids==null) writeInt(0) else {
                writeInt(1)
                val l=ids
                writeInt(l.size)
                for (i in l) writeInt(i)
            }
            // writeString takes nulls, and readString gives them back as null.
            writeString(head)
            writeString(tail)
            writeString(body)
        }
    }
    companion object CREATOR:Parcelable.Creator<ParcelPayload> {
        override fun createFromParcel(parcel: Parcel): ParcelPayload = parcel.run {
            // Reads in the write order: type, the list marker, then the size and that many ints
            // only when the marker is nonzero.
            val src = readInt()
            val md = if (readInt()!=0) {
                val i=readInt()
                val test = ArrayList<Int>(i)
                repeat(i, {test.add(readInt())})
                test
            } else null
            ParcelPayload(src, md, readString(), readString(), readString())
        }
        /**
         * Required by Parcelable for creating typed arrays; every slot starts out null.
         */
        override fun newArray(size: Int): Array<ParcelPayload?> = arrayOfNulls(size)
    }
}
