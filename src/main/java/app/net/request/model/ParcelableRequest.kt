/*
 * Carries the settings of one network request and moves it across Android parcels. Only version,
 * secure and url are written, read, compared, hashed and printed; the other mutable fields keep
 * their defaults after a parcel round trip and do not affect equality. The two timeouts default
 * from the current config's error state, falling back to 3 and 5.
 */
package app.net.request.model

import android.os.Parcel
import android.os.Parcelable
import app.ad.config2.ConfigStore
import base.text.bytes.ByteStrings2
import codec.bytes.ByteDecoder
import codec.strings.StringDecoder

class ParcelableRequest(
	val version: Int,
	val secure: Boolean,
	val url: String
) : Parcelable {
	var appId: String? = null
	var token: String? = null
	var retryEnabled = false
	var retryCount = 0
	var headers: Map<String, String>? = null
	var userAgent: String? = null
	var host: String? = null
	var connectTimeout: Int = ConfigStore.currentConfig()?.errorState?.headerVersion ?: 3
	var readTimeout: Int = ConfigStore.currentConfig()?.errorState?.retryCount ?: 5
	var referer = ""
	var cookie = ""
	var body = ""
	var method = ""
	/**
	 * Copies headers, or starts empty when they are null, so the stored map is never modified; the
	 * cookie entry then overwrites any header with the same key.
	 */
	fun buildHeaders(): Map<String, String> {
		val withOther: MutableMap<String, String> =
			if (headers != null) headers!!.toMutableMap() else mutableMapOf()
		withOther[StringDecoder.decode(byteArrayOf(), 207)] = cookie
		return withOther
	}

	override fun describeContents() = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ParcelableRequest ||
			version != other.version ||
			secure != other.secure ||
			url != other.url
		) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = version
		// Uses the same three fields as equals, so equal requests hash alike.
		result = 31 * result + if (secure) 1 else 0
		result = 31 * result + url.hashCode()
		return result
	}

	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 23)).append(version)
			.append(ByteStrings2.decode(byteArrayOf(), 1)).append(secure)
			.append(ByteStrings2.decode(byteArrayOf(), 216)).append(url)
		return ByteDecoder.finish(byteArrayOf(-102), 179, builder)
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(version)
		// The boolean is written as an int, and createFromParcel must read the fields in this same
		// order.
		dest.writeInt(if (secure) 1 else 0)
		dest.writeString(url)
	}

	companion object CREATOR : Parcelable.Creator<ParcelableRequest> {
		override fun createFromParcel(parcel: Parcel) = ParcelableRequest(
			version = parcel.readInt(),
			secure = parcel.readInt() != 0,
			url = parcel.readString()!!
		)

		override fun newArray(size: Int) = arrayOfNulls<ParcelableRequest>(size)
	}
}
