/*
 * Maps an OAuth token response, with its token and user-profile fields, from JSON through Gson's
 * serialized names, and it also carries the error code and message inherited from ApiResult. Every
 * field is mutable and nullable except the two timestamps, and unset values default to empty or
 * zero, apart from sex, which defaults to 1.
 */
package app.wechat.auth.dto

import com.google.gson.annotations.SerializedName
import app.strings.decode.core.ByteDecoder
import app.strings.lookup.core.impl.StringLookup
import textcodec.runtime.strings.support.TextDecoder

/** OAuth 接口返回的令牌与用户信息. */
data class OAuthToken(
    @SerializedName("access_token") var accessToken: String? = "",
    @SerializedName("expires_in") var expiresIn: Int? = 0,
    @SerializedName("refresh_token") var refreshToken: String? = "",
    @SerializedName("openid") var openid: String? = "",
    @SerializedName("scope") var scope: String? = "",
    @SerializedName("unionid") var unionId: String? = "",
    @SerializedName("nickname") var nickname: String? = "",
    @SerializedName("sex") var sex: Int? = 1,
    @SerializedName("headimgurl") var headImgUrl: String? = "",
    @SerializedName("province") var province: String? = "",
    @SerializedName("city") var city: String? = "",
    @SerializedName("country") var country: String? = "",
    @SerializedName("createdTime") var createdTime: Long = 0,
    @SerializedName("updateTime") var updateTime: Long = 0,
) : ApiResult() {
    /**
     * Replaces the data-class toString: each property, in declaration order, is appended after a
     * label string returned by TextDecoder.decode or StringLookup.lookup.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 105)).append(accessToken)
            .append(StringLookup.lookup(byteArrayOf(), 250)).append(expiresIn)
            .append(TextDecoder.decode(byteArrayOf(), 98)).append(refreshToken)
            .append(TextDecoder.decode(byteArrayOf(), 11)).append(openid)
            .append(StringLookup.lookup(byteArrayOf(), 237)).append(scope)
            .append(StringLookup.lookup(byteArrayOf(), 33)).append(unionId)
            .append(StringLookup.lookup(byteArrayOf(), 31)).append(nickname)
            .append(TextDecoder.decode(byteArrayOf(), 65)).append(sex)
            .append(TextDecoder.decode(byteArrayOf(), 1)).append(headImgUrl)
            .append(StringLookup.lookup(byteArrayOf(), 205)).append(province)
            .append(StringLookup.lookup(byteArrayOf(), 140)).append(city)
            .append(TextDecoder.decode(byteArrayOf(), 118)).append(country)
            .append(StringLookup.lookup(byteArrayOf(), 31)).append(createdTime)
            .append(TextDecoder.decode(byteArrayOf(), 104)).append(updateTime)
        // The filled builder itself, not its text, is passed to ByteDecoder.decode with a one-byte
        // array and a number, and that call's return is the result.
        return ByteDecoder.decode(byteArrayOf(39), 14, builder)
    }
}
