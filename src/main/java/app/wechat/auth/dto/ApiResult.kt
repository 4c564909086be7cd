package app.wechat.auth.dto

import com.google.gson.annotations.SerializedName

/** API 返回体基类，含错误码与错误信息. */
open class ApiResult(
    @SerializedName("errcode") private val errCode: Int? = 0,
    @SerializedName("errmsg") private val errMsg: String? = "",
)
