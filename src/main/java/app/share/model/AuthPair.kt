/*
 * Immutable token/secret pair that can be passed between Android components as a Parcelable, with
 * value equality over both fields.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.runtime.strings.text.codec.StringDecoder
import data.model.strings.codec.ByteStrings

class AuthPair constructor(val token: String, val secret: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthPair) return false
        val that = other
        if (token != that.token) return false
        if (secret != that.secret) return false
        return true
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        // Combines the two hashes with the usual multiplier 31, so a pair that is parceled and
        // restored keeps the same hash as the original.
        result = 31 * result + secret.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 103) + token +
                ByteStrings.decode(byteArrayOf(), 141) + secret + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Token is written before secret, and createFromParcel reads them in the same order;
        // changing the order on only one side would swap the two fields.
        parcel.writeString(token)
        parcel.writeString(secret)
    }

    private class AuthPairCreator : Parcelable.Creator<AuthPair> {
        override fun createFromParcel(parcel: Parcel): AuthPair {
            // The !! assertions throw NullPointerException if the parcel yields null where a
            // string is expected.
            return AuthPair(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthPair?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthPair> = AuthPairCreator()
    }
}
