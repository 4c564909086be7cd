/*
 * Gson-mapped, serializable response for a draw configuration: an error code and message wrap a
 * nested payload carrying a timestamp, login-day count, description URL, two withdraw lists and a
 * sign string.
 */
package com.mc.cpyr.lib_common.http.response

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
data class DrawConfigBean(
        // 错误信息
        @SerializedName("errmsg")
        val errmsg: String?,
        // code
        @SerializedName("error")
        val error: Int?,
        // 数据对象
        @SerializedName("data")
        val data: DrawData?): Serializable{
    /**
     * The withdraw lists are typed as Any, so Gson fills them with its generic maps, lists,
     * strings or numbers rather than typed objects.
     */
    data class DrawData(
        // 时间戳
        @SerializedName("timestamp")
        var timestamp: String? = null,

        // 已登录天数
        @SerializedName("loginDays")
        var loginDays: Int? = null,

        // 描述地址
        @SerializedName("descriptionUrl")
        var descriptionUrl: String? = null,

        @SerializedName("withdrawActivity")
        var withdrawActivity: ArrayList<Any>? = null,

        @SerializedName("withdrawHistory")
        var withdrawHistory: ArrayList<Any>? = null,

        // 签名字符串
        @SerializedName("sign")
        var sign: String? = null
    )
}
