/*
 * Carries upload settings as a Parcelable value with field-wise equality and hashing: key, secret,
 * region, bucket, path, MIME type, and integer width and height. writeToParcel writes the six
 * strings, then the two ints, in declaration order. Any code that rebuilds an instance from a
 * Parcel must read them back in that same order. The class is open, so subclasses share these
 * equality and parcel rules.
 */
package app.bgchange.model

import android.os.Parcel
import android.os.Parcelable

open class UploadConfig(
        val key: String,
        val secret: String,
        val region: String,
        val bucket: String,
        val path: String,
        val mimeType: String,
        val width: Int,
        val height: Int): Parcelable {

    /**
     * Returns 0, meaning no special contents such as file descriptors are flattened into the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout, so reordering or inserting a write shifts
     * every later read. flags is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(secret)
        dest.writeString(region)
        dest.writeString(bucket)
        dest.writeString(path)
        dest.writeString(mimeType)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    /**
     * All eight fields must match. Because the check is "is UploadConfig", a subclass instance can
     * equal a base instance that holds the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadConfig) return false

        if (key != other.key) return false
        if (secret != other.secret) return false
        if (region != other.region) return false
        if (bucket != other.bucket) return false
        if (path != other.path) return false
        if (mimeType != other.mimeType) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Mixes the fields in the same order as equals, using multiplier 31, and adds the ints
     * directly. For example, if every string hashed to 0 with width 2 and height 3, the result is
     * 31*2 + 3 = 65.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + secret.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + bucket.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        // Interleaves every field, secret included, with separator values from helper calls. The
        // final helper is given the builder, and its return value becomes the string.
        val builder = StringBuilder()
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 19))
                .append(key)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 113)).append(secret)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 17)).append(region)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 87)).append(bucket)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 10)).append(path)
                .append(oO0O0O00.oO0OOoo0.ooO0oOo.oO000oOO.o0O0OoOo.oOO0oo0O(byteArrayOf(), 174)).append(mimeType)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 35)).append(width)
                .append(oO000OoO.oOoo0ooO.oooOoooo.o0O0OoOo.o0O0OoOo.o0O0OoOo.o0O0OoOo(byteArrayOf(), 190)).append(height)
        return oO000OoO.oOoo0ooO.oO0Oo0Oo.o0O0OoOo.o0O0OoOo.o0O0OOoo(byteArrayOf(-37), 242, builder)
    }
}
