/*
 * Holds one keyed cache record: a timestamp, expiry and dirty flags, a ChannelState list that
 * starts empty and a processed marker. Equality and hashing use key, timestamp, both flags and
 * items, so processed never affects either. toString appends each field after a helper-supplied
 * piece and returns what the last helper call makes of the builder.
 */
package app.model.notice

import io.reactivex.rxjava3.disposables.Disposable

// The list argument is not kept; items always start out null.
class CacheEntry(val key:String, val timestamp:Long, var expired:Boolean, var dirty:Boolean, list:List<Disposable>? = null){
    var items:List<ChannelState>? = null
    var processed = false
    override fun equals(other: Any?): Boolean = (this === other) ||
            (other is CacheEntry && key==other.key && timestamp==other.timestamp && expired==other.expired && dirty==other.dirty && items==other.items)
    /**
     * Each step multiplies by 31 and adds the next field, with true as 1, false as 0 and null
     * items as 0. Because expired, dirty and items are mutable, changing them while the entry is a
     * HashMap key moves its hash.
     */
    override fun hashCode(): Int {
        var result = (key.hashCode()*31+timestamp.hashCode())
        result = result*31+(if (expired) 1 else 0)
        result = result*31+(if (dirty) 1 else 0)
        result = result*31+(items?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 240)).append(key)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 219)).append(timestamp)
            .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 179)).append(expired)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 15)).append(dirty)
            .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 255)).append(items)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(2), 43, builder)
    }
}
